/*
 * Packs asset directories into Minecraft resource-pack zips from the command line. Single mode
 * writes squidserversitems.zip from the squid assets and one assets/minecraft root. Profiles mode
 * writes one zip per entry of ResourcePackProfiles.load(), taking each zip's minecraft root from
 * the modern or legacy directory its profile names. writeZip fills every zip in the same order:
 * squid tree, legacy equipment models when asked, minecraft tree, then a generated pack.mcmeta.
 * Args.parse checks flags before anything is written, and every failure reaches the caller as an
 * exception from main.
 */
package com.beltevio.enginecore.resourcepack;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * CLI: bundle BelteVio item assets + {@code assets/minecraft} into resource pack zips.
 */
public final class ResourcePackExportCli {

    private ResourcePackExportCli() {}

    public static void main(String[] args) throws IOException {
        Args opts = Args.parse(args);
        // Modes match case-insensitively; without --mode, Args leaves the default single.
        if ("profiles".equalsIgnoreCase(opts.mode)) {
            exportProfiles(opts);
            return;
        }
        if ("single".equalsIgnoreCase(opts.mode)) {
            String mc = opts.mcVersion;
            // A blank --mc-version counts as absent and falls back to the default target version.
            if (mc == null || mc.isBlank()) {
                mc = ResourcePackFormats.defaultTargetMinecraftVersion();
            }
            // The fixed name means a rerun overwrites the previous zip; writeZip creates outputDir
            // if needed.
            Path zip = opts.outputDir.resolve("squidserversitems.zip");
            // false keeps the whole squid tree, including items/item, and adds no remapped
            // equipment models.
            writeZip(zip, opts.squidAssetsDir, opts.minecraftAssetsDir, ResourcePackFormats.generatePackMcmeta(mc), false);
            return;
        }
        throw new IllegalArgumentException("Unknown --mode: use single | profiles");
    }

    private static void exportProfiles(Args opts) throws IOException {
        // Checked here rather than in Args.parse because only profiles mode needs both roots;
        // --minecraft-assets and --mc-version are ignored in this mode.
        if (opts.minecraftModernDir == null || opts.minecraftLegacyDir == null) {
            throw new IllegalArgumentException(
                    "--mode profiles requires --minecraft-modern and --minecraft-legacy (assets/minecraft roots for each bundle).");
        }
        ResourcePackProfiles.Config cfg = ResourcePackProfiles.load();
        Files.createDirectories(opts.outputDir);
        // Profiles run in config order; an exception partway leaves the zips already written on
        // disk.
        for (ResourcePackProfiles.Profile p : cfg.profiles) {
            Path minecraftRoot = resolveBundlePath(p.minecraftBundle, opts.minecraftModernDir, opts.minecraftLegacyDir);
            String mc = p.packMcmetaTargetMinecraftVersion;
            if (mc == null || mc.isBlank()) {
                mc = ResourcePackFormats.defaultTargetMinecraftVersion();
            }
            // Each run of characters other than letters, digits, dot, underscore and hyphen
            // becomes one underscore, so "1.21 / modern" yields "1.21_modern". Two ids that
            // sanitise alike write the same zip file, and the later one wins.
            String safeId = p.id.replaceAll("[^a-zA-Z0-9._-]+", "_");
            Path zip = opts.outputDir.resolve("squidserversitems-" + safeId + ".zip");
            // Uses the same case-insensitive test as resolveBundlePath, so the legacy root and the
            // legacy layout always go together.
            boolean omitSquidItemsItemDefs = "legacy".equalsIgnoreCase(p.minecraftBundle);
            writeZip(zip, opts.squidAssetsDir, minecraftRoot, ResourcePackFormats.generatePackMcmeta(mc),
                    omitSquidItemsItemDefs);
        }
    }

    /**
     * A null or unrecognised bundle throws, which also stops every remaining profile.
     */
    private static Path resolveBundlePath(String bundle, Path modern, Path legacy) {
        if ("modern".equalsIgnoreCase(bundle)) {
            return modern;
        }
        if ("legacy".equalsIgnoreCase(bundle)) {
            return legacy;
        }
        throw new IllegalArgumentException("Unknown minecraftBundle: " + bundle + " (expected modern or legacy)");
    }

    /**
     * @param omitSquidItemsItemDefs legacy bundle: skip {@code assets/squidserversitems/items/item/**} and include
     *                               the {@code equipment/*.json} files as {@code models/equipment/*.json} instead.
     */
    private static void writeZip(Path zipFile, Path squidAssetsDir, Path minecraftAssetsDir, String packMcmeta,
                                   boolean omitSquidItemsItemDefs) throws IOException {
        // The parent is never null here because both callers resolve the zip name inside
        // outputDir.
        Files.createDirectories(zipFile.getParent());
        try (OutputStream fos = Files.newOutputStream(zipFile);
             ZipOutputStream zos = new ZipOutputStream(fos)) {
            // Relative paths reaching this test already use forward slashes (see addTree), so the
            // prefix match also works on Windows paths.
            Predicate<String> includeSquidRel = omitSquidItemsItemDefs
                    ? rel -> !rel.startsWith("items/item/")
                    : rel -> true;
            addTree(zos, squidAssetsDir, "assets/squidserversitems", includeSquidRel);
            if (omitSquidItemsItemDefs) {
                // Runs after the squid tree; a models/equipment file of the same name already in
                // that tree would make ZipOutputStream reject the duplicate entry.
                addLegacyEquipmentModels(zos, squidAssetsDir);
            }
            // No filter for the minecraft root: every regular file under it is copied.
            addTree(zos, minecraftAssetsDir, "assets/minecraft", rel -> true);
            byte[] meta = packMcmeta.getBytes(StandardCharsets.UTF_8);
            // Encoded as UTF-8 and placed at the zip root, after all asset entries.
            zos.putNextEntry(new ZipEntry("pack.mcmeta"));
            zos.write(meta);
            zos.closeEntry();
        }
    }

    private static void addLegacyEquipmentModels(ZipOutputStream zos, Path squidAssetsDir) throws IOException {
        Path equipmentDir = squidAssetsDir.resolve("equipment");
        // A missing equipment directory is tolerated, and the legacy zip simply has no equipment
        // models, whereas addTree throws for a missing root.
        if (!Files.isDirectory(equipmentDir)) {
            return;
        }
        try (Stream<Path> stream = Files.list(equipmentDir)) {
            // Files.list is not recursive, so only .json files directly inside equipment are
            // copied; entry order follows the file system's listing order.
            for (Path file : stream.filter(p -> p.toString().endsWith(".json")).toList()) {
                String name = file.getFileName().toString();
                String entry = "assets/squidserversitems/models/equipment/" + name;
                zos.putNextEntry(new ZipEntry(entry));
                // Files.copy leaves the zip stream open, so the next entry can follow.
                Files.copy(file, zos);
                zos.closeEntry();
            }
        }
    }

    private static void addTree(ZipOutputStream zos, Path root, String zipPrefix, Predicate<String> includeRelativePath) throws IOException {
        // Fails the whole export up front instead of producing a zip that is missing a tree.
        if (!Files.isDirectory(root)) {
            throw new IOException("Not a directory: " + root);
        }
        Files.walkFileTree(root, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                // Only regular files become entries; walkFileTree does not follow links by
                // default, so symbolic links and other special files are skipped.
                if (attrs != null && attrs.isRegularFile()) {
                    Path rel = root.relativize(file);
                    // Zip entry names need '/', so on Windows items\item\a.json becomes
                    // items/item/a.json before filtering and naming.
                    String relNorm = rel.toString().replace('\\', '/');
                    if (!includeRelativePath.test(relNorm)) {
                        return FileVisitResult.CONTINUE;
                    }
                    // For example textures/x.png under prefix assets/minecraft becomes entry
                    // assets/minecraft/textures/x.png.
                    String entry = zipPrefix + "/" + relNorm;
                    zos.putNextEntry(new ZipEntry(entry));
                    Files.copy(file, zos);
                    zos.closeEntry();
                    return FileVisitResult.CONTINUE;
                }
                return FileVisitResult.CONTINUE;
            }
        });
    }

    /**
     * A mutable holder that parse fills; each field stays null when its flag is absent, except
     * mode, which starts as single.
     */
    private static final class Args {
        String mode = "single";
        Path outputDir;
        Path squidAssetsDir;
        Path minecraftAssetsDir;
        /** assets/minecraft for bundle {@code modern} when {@code --mode profiles}. */
        Path minecraftModernDir;
        /** assets/minecraft for bundle {@code legacy} when {@code --mode profiles}. */
        Path minecraftLegacyDir;
        String mcVersion;

        static Args parse(String[] args) {
            Args parsed = new Args();
            // Each flag takes the next argument through ++i, so values are skipped by the loop;
            // repeating a flag keeps the last value.
            for (int i = 0; i < args.length; i++) {
                String k = args[i];
                switch (k) {
                    case "--mode" -> parsed.mode = require(++i, args);
                    case "--output-dir" -> parsed.outputDir = Path.of(require(++i, args));
                    case "--squid-assets" -> parsed.squidAssetsDir = Path.of(require(++i, args));
                    case "--minecraft-assets" -> parsed.minecraftAssetsDir = Path.of(require(++i, args));
                    case "--minecraft-modern" -> parsed.minecraftModernDir = Path.of(require(++i, args));
                    case "--minecraft-legacy" -> parsed.minecraftLegacyDir = Path.of(require(++i, args));
                    case "--mc-version" -> parsed.mcVersion = require(++i, args);
                    default -> throw new IllegalArgumentException("Unknown arg: " + k);
                }
            }
            // Only these two are required in every mode; mode-specific inputs are checked just
            // below for single and in exportProfiles for profiles.
            if (parsed.outputDir == null || parsed.squidAssetsDir == null) {
                throw new IllegalArgumentException(
                        "Usage: ResourcePackExportCli --mode single|profiles --output-dir <dir> "
                                + "--squid-assets <assets/squidserversitems> [--minecraft-assets <assets/minecraft>] [--mc-version 1.21.5]"
                                + "  (single mode) OR "
                                + "--minecraft-modern <dir> --minecraft-legacy <dir>  (profiles mode)");
            }
            // An unknown mode passes this check and is rejected later in main.
            if ("single".equalsIgnoreCase(parsed.mode) && parsed.minecraftAssetsDir == null) {
                throw new IllegalArgumentException("single mode requires --minecraft-assets");
            }
            return parsed;
        }

        static String require(int i, String[] args) {
            // Reached when a flag is the last argument: for args [--mode], i becomes 1, which is
            // not less than the length of 1.
            if (i >= args.length) {
                throw new IllegalArgumentException("Missing value");
            }
            return args[i];
        }
    }
}
