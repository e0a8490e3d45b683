/*
 * Maps a Minecraft version string to its resource-pack format number and wraps that number in
 * pack.mcmeta JSON text. Lookup is by exact string, so "1.21" matches but "1.21.0" does not. A
 * version missing from the table is rejected rather than guessed.
 */
package com.beltevio.enginecore.resourcepack;

import java.util.Map;

/**
 * Resource-pack formats of the Minecraft versions the two bundles cover, and the pack.mcmeta built from them.
 */
public final class ResourcePackFormats {

    /**
     * Several releases share one format. For example, 1.20.3 and 1.20.4 both map to 22, and 1.21.7
     * and 1.21.8 both map to 64.
     */
    private static final Map<String, Integer> PACK_FORMATS = Map.ofEntries(
            Map.entry("1.20", 15),
            Map.entry("1.20.1", 15),
            Map.entry("1.20.2", 18),
            Map.entry("1.20.3", 22),
            Map.entry("1.20.4", 22),
            Map.entry("1.20.5", 32),
            Map.entry("1.20.6", 32),
            Map.entry("1.21", 34),
            Map.entry("1.21.1", 34),
            Map.entry("1.21.2", 42),
            Map.entry("1.21.3", 42),
            Map.entry("1.21.4", 46),
            Map.entry("1.21.5", 55),
            Map.entry("1.21.6", 63),
            Map.entry("1.21.7", 64),
            Map.entry("1.21.8", 64)
    );

    private ResourcePackFormats() {}

    public static String defaultTargetMinecraftVersion() {
        // In the table above this version gives format 55.
        return "1.21.5";
    }

    /**
     * For example, "1.20.2" produces "pack_format": 18. An unknown version throws, with the
     * version named in the message.
     */
    public static String generatePackMcmeta(String mcVersion) {
        Integer format = PACK_FORMATS.get(mcVersion);
        if (format == null) {
            throw new IllegalArgumentException("Unknown Minecraft version for pack format: " + mcVersion);
        }
        // Built by concatenation. The format is an integer and the description is fixed text, so
        // nothing needs escaping.
        return "{\n"
                + "  \"pack\": {\n"
                + "    \"pack_format\": " + format + ",\n"
                + "    \"description\": \"Squid server items\"\n"
                + "  }\n"
                + "}\n";
    }
}
