/*
 * Describes one squiddy sword per tier, listed under the combat tab rather than the tools tab. The
 * tier supplies the path segment for the engine id and the model paths, and also the vanilla sword
 * the client falls back to. Every tier offers the same two variant keys, each with its own item
 * model path.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.MyPlayer;
import com.beltevio.engineapi.VariantTexturedItem;

import java.util.List;

/**
 * Squiddy sword with paper/ice item-model variants.
 */
public class SquiddySword implements VariantTexturedItem {

    /**
     * Static and shared by every tier, and getVariantKeys returns it as is. List.of makes it
     * unmodifiable.
     */
    public static final List<String> VARIANT_KEYS = List.of("paper", "ice");

    private final SquiddySwordTier tier;

    public SquiddySword(SquiddySwordTier tier) {
        this.tier = tier;
    }

    @Override
    public String getId() {
        // For example, DIAMOND gives "squidserversitems:squiddy_diamond_sword".
        return "squidserversitems:squiddy_" + tier.pathSuffix() + "_sword";
    }

    @Override
    public String getVanillaReferenceId() {
        return tier.vanillaItemId();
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
        // For example, IRON and "ice" give "squidserversitems:item/squiddy_iron_sword_ice".
        return "squidserversitems:item/squiddy_" + tier.pathSuffix() + "_sword_" + variantKey;
    }

    @Override
    public void onInteract(MyPlayer player) {
    }
}
