/*
 * Runs the resource-pack export command line on small asset trees in a temporary directory and
 * reads the zips back. Single mode bundles the squid tree under its own namespace together with
 * one minecraft tree, plus a pack.mcmeta for the requested or default version. Profiles mode
 * writes one zip per bundle, each with its own format. Malformed argument sets throw
 * IllegalArgumentException.
 */
package com.beltevio.enginecore.resourcepack;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ResourcePackExportCliTest {

    @TempDir
    Path dir;

    @BeforeEach
    void makeAssetTrees() throws IOException {
        // Each file holds a short marker text, so zip contents can be traced back to the tree they
        // came from.
        write("squid/items/item/squiddy_iron_sword.json", "item-def");
        write("squid/models/item/squiddy_iron_sword_ice.json", "model");
        // In the legacy zip this one source file also appears under models/equipment, so it checks
        // that copy as well.
        write("squid/equipment/squiddy_iron_ice.json", "equipment");
        write("mc/textures/a.png", "single");
        write("modern/models/b.json", "modern");
        write("legacy/models/c.json", "legacy");
    }

    @Test
    void singleModeBundlesBothTreesWithTheVersionsPackFormat() throws IOException {
        // In the format table, 1.20.2 maps to pack format 18.
        run("--output-dir", "out", "--squid-assets", "squid", "--minecraft-assets", "mc", "--mc-version", "1.20.2");
        Map<String, String> zip = read("out/squidserversitems.zip");
        // The maps must match exactly, so any extra entry fails. pack.mcmeta is compared with
        // itself, which checks only that it is present.
        assertEquals(Map.of(
                "assets/squidserversitems/items/item/squiddy_iron_sword.json", "item-def",
                "assets/squidserversitems/models/item/squiddy_iron_sword_ice.json", "model",
                "assets/squidserversitems/equipment/squiddy_iron_ice.json", "equipment",
                "assets/minecraft/textures/a.png", "single",
                "pack.mcmeta", zip.get("pack.mcmeta")), zip);
        assertTrue(zip.get("pack.mcmeta").contains("\"pack_format\": 18,"));

        // The mode name matches regardless of case. With no --mc-version the default 1.21.5
        // applies, which gives format 55.
        run("--mode", "SINGLE", "--output-dir", "out", "--squid-assets", "squid", "--minecraft-assets", "mc");
        assertTrue(read("out/squidserversitems.zip").get("pack.mcmeta").contains("\"pack_format\": 55,"));
    }

    @Test
    void profilesModeWritesOneZipPerBundle() throws IOException {
        run("--mode", "profiles", "--output-dir", "out", "--squid-assets", "squid",
                "--minecraft-modern", "modern", "--minecraft-legacy", "legacy");
        // The legacy zip leaves out the items definitions and also copies equipment into
        // models/equipment. Format 42 belongs to 1.21.2 and 1.21.3.
        Map<String, String> legacy = read("out/squidserversitems-legacy-1.20-to-1.21.3.zip");
        assertEquals(Map.of(
                "assets/squidserversitems/models/item/squiddy_iron_sword_ice.json", "model",
                "assets/squidserversitems/equipment/squiddy_iron_ice.json", "equipment",
                "assets/squidserversitems/models/equipment/squiddy_iron_ice.json", "equipment",
                "assets/minecraft/models/c.json", "legacy",
                "pack.mcmeta", legacy.get("pack.mcmeta")), legacy);
        assertTrue(legacy.get("pack.mcmeta").contains("\"pack_format\": 42,"));
        Map<String, String> modern = read("out/squidserversitems-modern-1.21.4-plus.zip");
        assertEquals("item-def", modern.get("assets/squidserversitems/items/item/squiddy_iron_sword.json"));
        assertEquals("modern", modern.get("assets/minecraft/models/b.json"));
        assertTrue(modern.get("pack.mcmeta").contains("\"pack_format\": 55,"));
        // Five entries: the three squid files, the modern minecraft file and pack.mcmeta. The
        // legacy-only models/equipment copy is absent.
        assertEquals(5, modern.size());
    }

    @Test
    void usageErrorsAreRefused() {
        // Refused in turn: a missing output directory, missing minecraft assets, a --pack-name
        // option, --mode with no value, an unknown mode, and profiles mode given only the modern
        // bundle.
        assertThrows(IllegalArgumentException.class, () -> run("--squid-assets", "squid", "--minecraft-assets", "mc"));
        assertThrows(IllegalArgumentException.class, () -> run("--output-dir", "out", "--squid-assets", "squid"));
        assertThrows(IllegalArgumentException.class, () -> run("--output-dir", "out", "--squid-assets", "squid",
                "--minecraft-assets", "mc", "--pack-name", "x"));
        assertThrows(IllegalArgumentException.class, () -> run("--output-dir", "out", "--mode"));
        assertThrows(IllegalArgumentException.class, () -> run("--mode", "zip", "--output-dir", "out",
                "--squid-assets", "squid"));
        assertThrows(IllegalArgumentException.class, () -> run("--mode", "profiles", "--output-dir", "out",
                "--squid-assets", "squid", "--minecraft-modern", "modern"));
        // 1.19.4 is not in the format table, and the message names the rejected version.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run("--output-dir", "out",
                "--squid-assets", "squid", "--minecraft-assets", "mc", "--mc-version", "1.19.4"));
        assertTrue(e.getMessage().contains("1.19.4"));
    }

    private void write(String rel, String text) throws IOException {
        Path file = dir.resolve(rel);
        Files.createDirectories(file.getParent());
        Files.writeString(file, text);
    }

    /**
     * Rewrites each value that follows an option into a path under the temp directory, except the
     * values of --mode and --mc-version. The check looks at the previous argument, so option names
     * themselves are left alone. The array is changed in place.
     */
    private void run(String... args) throws IOException {
        for (int i = 0; i < args.length; i++) {
            if (i > 0 && !args[i - 1].equals("--mode") && !args[i - 1].equals("--mc-version")
                    && args[i - 1].startsWith("--")) {
                args[i] = dir.resolve(args[i]).toString();
            }
        }
        ResourcePackExportCli.main(args);
    }

    /**
     * TreeMap keeps entries sorted by name. Each entry is read in full and decoded as UTF-8 text.
     */
    private Map<String, String> read(String rel) throws IOException {
        Map<String, String> entries = new TreeMap<>();
        try (ZipFile zip = new ZipFile(dir.resolve(rel).toFile())) {
            for (ZipEntry e : zip.stream().toList()) {
                entries.put(e.getName(), new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return entries;
    }
}
