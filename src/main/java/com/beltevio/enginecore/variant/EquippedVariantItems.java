package com.beltevio.enginecore.variant;

import com.beltevio.enginecore.PaintablePlankBlock;
import com.beltevio.enginecore.SquiddyArmor;

/**
 * Detection for engine items that support equipped variants (blocks + catalog tools and armor). Paintable plank blocks
 * are not in this list.
 */
public final class EquippedVariantItems {

    private static final String NAMESPACE = "squidserversitems";

    private EquippedVariantItems() {}

    /**
     * True for squiddy catalog entries that support equipped variants, excluding paintable plank ids and leather armor.
     */
    public static boolean isEquippedVariantEngineId(String idOrPath) {
        if (idOrPath == null || idOrPath.isBlank()) {
            return false;
        }
        // Plank ids are rejected on the full input, before the namespace is stripped.
        if (PaintablePlankBlock.isPaintablePlankEngineId(idOrPath)) {
            return false;
        }
        String path = idOrPath;
        // A bare path with no colon is judged as if it had this namespace. Any other namespace,
        // e.g. "minecraft:squiddy_sword", is rejected.
        int colon = idOrPath.indexOf(':');
        if (colon >= 0) {
            String ns = idOrPath.substring(0, colon);
            if (!NAMESPACE.equals(ns)) {
                return false;
            }
            path = idOrPath.substring(colon + 1);
        }
        return matchesEquippedVariantPath(path);
    }

    /** True when this engine id is a squiddy block (crafting table or furnace). */
    public static boolean isEquippedVariantBlockEngineId(String idOrPath) {
        if (!isEquippedVariantEngineId(idOrPath)) {
            return false;
        }
        // The namespace was already checked by the call above, so only the path is tested here.
        String path = pathOnly(idOrPath);
        return path.startsWith("squiddy_crafting_table_") || path.startsWith("squiddy_furnace_");
    }

    private static boolean matchesEquippedVariantPath(String path) {
        // Crafting tables and furnaces match on the prefix alone, with no suffix check.
        if (path.startsWith("squiddy_crafting_table_")) {
            return true;
        }
        if (path.startsWith("squiddy_furnace_")) {
            return true;
        }
        if (!path.startsWith("squiddy_")) {
            return false;
        }
        // Leather armor is excluded before the suffix test, so its helmet or boots paths never
        // match.
        if (SquiddyArmor.isLeatherArmorEnginePath(path)) {
            return false;
        }
        return path.endsWith("_sword")
                || path.endsWith("_axe")
                || path.endsWith("_pickaxe")
                || path.endsWith("_helmet")
                || path.endsWith("_chestplate")
                || path.endsWith("_leggings")
                || path.endsWith("_boots");
    }

    private static String pathOnly(String idOrPath) {
        int colon = idOrPath.indexOf(':');
        return colon >= 0 ? idOrPath.substring(colon + 1) : idOrPath;
    }
}
