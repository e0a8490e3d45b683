/*
 * Defines a furnace that is both an item and a placeable block for one of four variants. It reuses
 * the vanilla furnace as its base and points at separate unlit and lit block models. Using the
 * placed block opens the furnace screen for the player, while using the item does nothing.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomBlock;
import com.beltevio.engineapi.CustomItem;
import com.beltevio.engineapi.MyPlayer;
import com.beltevio.engineapi.PolymerTexturedBlock;
import com.beltevio.engineapi.textures.TexturedBlockModelType;

import java.util.List;
import java.util.Locale;

/**
 * Custom furnace block with vanilla ON/OFF blockstate visuals and smelting GUI.
 */
public final class SquiddyFurnace implements CustomItem, CustomBlock, PolymerTexturedBlock {

    public static final List<String> VARIANT_KEYS = List.of("squid", "royal", "paper", "ice");

    private final String variantKey;

    public SquiddyFurnace(String variantKey) {
        if (variantKey == null || variantKey.isBlank()) {
            throw new IllegalArgumentException("variantKey");
        }
        // The key is trimmed and lower-cased before the check, so " ICE " is accepted and stored
        // as ice. Null, blank or unlisted keys throw, and every id and model path below uses the
        // stored form.
        String normalized = variantKey.trim().toLowerCase(Locale.ROOT);
        if (!VARIANT_KEYS.contains(normalized)) {
            throw new IllegalArgumentException("Unknown squiddy furnace variant: " + variantKey);
        }
        this.variantKey = normalized;
    }

    public String variantKey() {
        return variantKey;
    }

    @Override
    public String getId() {
        return "squidserversitems:squiddy_furnace_" + variantKey;
    }

    @Override
    public String getVanillaReferenceBlockId() {
        return "minecraft:furnace";
    }

    @Override
    public String getVanillaReferenceId() {
        return "minecraft:furnace";
    }

    @Override
    public String getCreativeTabId() {
        return "minecraft:functional";
    }

    @Override
    public void onInteract(MyPlayer player) {
    }

    @Override
    public void onBlockInteract(MyPlayer player) {
        player.openFurnace();
    }

    @Override
    public String getPolymerModelPath() {
        return "squidserversitems:block/squiddy_furnace_" + variantKey;
    }

    @Override
    public String getPolymerModelPathOn() {
        // Same path as the unlit model with _on appended, for example
        // squidserversitems:block/squiddy_furnace_royal_on.
        return "squidserversitems:block/squiddy_furnace_" + variantKey + "_on";
    }

    @Override
    public TexturedBlockModelType getPolymerModelType() {
        return TexturedBlockModelType.FULL_BLOCK;
    }
}
