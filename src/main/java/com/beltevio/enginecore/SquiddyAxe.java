/*
 * Describes one squiddy axe per tier. The tier supplies the path segment used in both the engine
 * id and the model paths, and also the vanilla axe the client falls back to. Every tier offers the
 * same two variant keys, and each key has its own item model path. Using the item does nothing.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.MyPlayer;
import com.beltevio.engineapi.VariantTexturedItem;

import java.util.List;

/**
 * Squiddy axe with paper/ice item-model variants.
 */
public class SquiddyAxe implements VariantTexturedItem {

    /**
     * Static and shared by every tier, and getVariantKeys returns it as is. List.of makes it
     * unmodifiable, so callers cannot add variants through it.
     */
    public static final List<String> VARIANT_KEYS = List.of("paper", "ice");

    private final SquiddyAxeTier tier;

    public SquiddyAxe(SquiddyAxeTier tier) {
        this.tier = tier;
    }

    @Override
    public String getId() {
        // For example, DIAMOND gives "squidserversitems:squiddy_diamond_axe".
        return "squidserversitems:squiddy_" + tier.pathSuffix() + "_axe";
    }

    @Override
    public String getVanillaReferenceId() {
        return tier.vanillaItemId();
    }

    @Override
    public String getCreativeTabId() {
        return "minecraft:tools_and_utilities";
    }

    @Override
    public List<String> getVariantKeys() {
        return VARIANT_KEYS;
    }

    @Override
    public String getPolymerItemModelPath(String variantKey) {
        // For example, IRON and "ice" give "squidserversitems:item/squiddy_iron_axe_ice".
        return "squidserversitems:item/squiddy_" + tier.pathSuffix() + "_axe_" + variantKey;
    }

    @Override
    public void onInteract(MyPlayer player) {
    }
}
