package com.beltevio.enginecore.resourcepack;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The resource-pack profiles shipped in {@code resourcepack-profiles.json}: one zip per profile.
 */
public final class ResourcePackProfiles {

    private static final String RESOURCE = "/resourcepack-profiles.json";

    private ResourcePackProfiles() {}

    public static final class Config {
        public List<Profile> profiles;
    }

    public static final class Profile {
        public String id;
        /** {@code modern} or {@code legacy}: which assets/minecraft root goes in the zip. */
        public String minecraftBundle;
        /** Version whose pack format goes in pack.mcmeta; null means the default version. */
        public String packMcmetaTargetMinecraftVersion;
    }

    public static Config load() throws IOException {
        try (InputStream in = ResourcePackProfiles.class.getResourceAsStream(RESOURCE)) {
            if (in == null) {
                throw new IOException("Missing classpath resource " + RESOURCE);
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, Config.class);
            }
        }
    }
}
