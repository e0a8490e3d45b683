/*
 * Describes one armor piece as a tier plus a slot and builds from that pair its item id, vanilla
 * base item, model and texture paths, and a custom model data number. The static helpers work the
 * other way, recognising and parsing engine ids and paths. They rely on stripEquippedVariantSuffix
 * to drop a trailing paper or ice key before matching the slot words. The same variant key feeds
 * the item model, equipment asset and wear texture, so all three stay aligned.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.MyPlayer;
import com.beltevio.engineapi.VariantTexturedItem;

import java.util.List;

/**
 * Armor piece with optional equipped-model variants (paper/ice). Item icon and worn-model variant use the same variant key.
 */
public class SquiddyArmor implements VariantTexturedItem {

    public static final List<String> VARIANT_KEYS = List.of("paper", "ice");

    private final SquiddyArmorTier tier;
    private final SquiddyArmorSlot slot;

    public SquiddyArmor(SquiddyArmorTier tier, SquiddyArmorSlot slot) {
        this.tier = tier;
        this.slot = slot;
    }

    public SquiddyArmorTier tier() {
        return tier;
    }

    public SquiddyArmorSlot slot() {
        return slot;
    }

    @Override
    public String getId() {
        // Built from the enum path suffixes, not the constant names, so GOLD with HELMET gives
        // squidserversitems:squiddy_golden_helmet. fromEngineId parses this format back.
        return "squidserversitems:squiddy_" + tier.pathSuffix() + "_" + slot.pathSuffix();
    }

    @Override
    public String getVanillaReferenceId() {
        return tier.vanillaItemId(slot);
    }

    @Override
    public String getCreativeTabId() {
        return "minecraft:combat";
    }

    @Override
    public List<String> getVariantKeys() {
        return VARIANT_KEYS;
    }

    @Override
    public String getPolymerItemModelPath(String variantKey) {
        return "squidserversitems:item/" + itemAssetBasename(variantKey);
    }

    /** Modern {@code minecraft:equipment} asset id for this variant (paper/ice only). */
    public String getEquipmentAssetId(String variantKey) {
        return "squidserversitems:" + itemAssetBasename(variantKey);
    }

    /** Wear layer texture path shared by all pieces in this tier. */
    public String wearTextureId(String variantKey) {
        return "squidserversitems:" + wearAssetBasename(variantKey);
    }

    public String itemAssetBasename(String variantKey) {
        return "squiddy_" + tier.pathSuffix() + "_" + slot.pathSuffix() + "_" + variantKey;
    }

    public String wearAssetBasename(String variantKey) {
        return "squiddy_" + tier.pathSuffix() + "_" + variantKey;
    }

    /**
     * Starts at 190700: 14 per slot, 2 per tier, plus 1 for the ice variant.
     */
    public static int customModelData(SquiddyArmorTier tier, SquiddyArmorSlot slot, String variantKey) {
        // The comparison ignores case, and any other key, null included, adds nothing.
        int variantOffset = "ice".equalsIgnoreCase(variantKey) ? 1 : 0;
        // Seven tiers times two fill each 14-wide slot block, so a further tier or a reordered
        // enum would shift or overlap numbers. For example, LEGGINGS (ordinal 2), IRON (ordinal 2)
        // and ice give 190700 + 28 + 4 + 1 = 190733.
        return 190700 + slot.ordinal() * 14 + tier.ordinal() * 2 + variantOffset;
    }

    public static boolean supportsEquippedVariants(SquiddyArmorTier tier) {
        return tier != SquiddyArmorTier.LEATHER;
    }

    public static boolean isArmorEnginePath(String path) {
        if (path == null || path.isBlank()) {
            return false;
        }
        String base = stripEquippedVariantSuffix(path);
        return base.endsWith("_helmet") || base.endsWith("_chestplate")
                || base.endsWith("_leggings") || base.endsWith("_boots");
    }

    public static String stripEquippedVariantSuffix(String path) {
        if (path == null || path.isBlank()) {
            return path;
        }
        // A suffix is removed only if what remains ends in a slot word. So squiddy_iron_boots_ice
        // becomes squiddy_iron_boots, while squiddy_furnace_ice is returned unchanged.
        for (String variant : VARIANT_KEYS) {
            String suffix = "_" + variant;
            if (!path.endsWith(suffix)) {
                continue;
            }
            String base = path.substring(0, path.length() - suffix.length());
            if (base.endsWith("_helmet") || base.endsWith("_chestplate")
                    || base.endsWith("_leggings") || base.endsWith("_boots")) {
                return base;
            }
        }
        return path;
    }

    public static boolean isLeatherArmorEnginePath(String path) {
        // The path must be non-null here; isLeatherArmorEngineId checks for null and blank before
        // calling.
        return path.startsWith("squiddy_leather_") && isArmorEnginePath(path);
    }

    public static boolean isLeatherArmorEngineId(String engineId) {
        if (engineId == null || engineId.isBlank()) {
            return false;
        }
        int colon = engineId.indexOf(':');
        // Drops the namespace up to the first colon, and an id without a colon is treated as a
        // bare path.
        String path = colon >= 0 ? engineId.substring(colon + 1) : engineId;
        return isLeatherArmorEnginePath(path);
    }

    public static SquiddyArmor fromEngineId(String engineId) {
        if (engineId == null || !engineId.startsWith("squidserversitems:squiddy_")) {
            return null;
        }
        // For squidserversitems:squiddy_chainmail_leggings_ice this leaves chainmail_leggings,
        // which matches CHAIN and then LEGGINGS exactly. A missing prefix, unknown tier or unknown
        // slot yields null.
        String rest = stripEquippedVariantSuffix(engineId.substring("squidserversitems:squiddy_".length()));
        for (SquiddyArmorTier tier : SquiddyArmorTier.values()) {
            String prefix = tier.pathSuffix() + "_";
            if (!rest.startsWith(prefix)) {
                continue;
            }
            String slotPart = rest.substring(prefix.length());
            for (SquiddyArmorSlot slot : SquiddyArmorSlot.values()) {
                if (slot.pathSuffix().equals(slotPart)) {
                    return new SquiddyArmor(tier, slot);
                }
            }
        }
        return null;
    }

    @Override
    public void onInteract(MyPlayer player) {
    }
}
