/*
 * Holds, for each of the two resource-pack bundles, legacy and modern, a download location and an
 * expected SHA-1 digest, all as constants with no behaviour.
 */
package com.beltevio.enginecore.resourcepack;

/**
 * Download URLs and SHA-1 digests for the two resource-pack bundles.
 */
public final class ResourcePackGlobals {

    // ---------------------------------------------------------------------------
    // Legacy bundle
    // ---------------------------------------------------------------------------

    public static final String JAVA_LEGACY_URL =
            "https://packs.example/items-1.20-to-1.21.3.zip";

    /**
     * Forty uppercase hex characters; it must change together with the file served for the legacy
     * bundle.
     */
    public static final String JAVA_LEGACY_SHA1_HEX40 = "CD51ACE753579028FB8827019E9521478076CA43";

    // ---------------------------------------------------------------------------
    // Modern bundle
    // ---------------------------------------------------------------------------

    public static final String JAVA_MODERN_URL =
            "https://packs.example/items-1.21.4-plus.zip";

    /**
     * Same format as the legacy digest, and kept in step with the modern bundle file.
     */
    public static final String JAVA_MODERN_SHA1_HEX40 = "907CA09D199B79C6DB017ED38EB46161B28D4EFE";

    private ResourcePackGlobals() {}
}
