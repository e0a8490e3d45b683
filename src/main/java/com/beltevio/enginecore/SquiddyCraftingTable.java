/*
 * Models a custom crafting table that is both an item and a placed, textured block, in one of
 * three looks chosen by a variant key. The constructor normalizes and checks the key, and each id
 * and model path then appends that key to a fixed prefix. The block and the item both fall back to
 * the vanilla crafting table. Using the placed block opens the crafting screen on the player,
 * while using the item does nothing.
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
 * Custom crafting table block with the vanilla crafting GUI.
 */
public final class SquiddyCraftingTable implements CustomItem, CustomBlock, PolymerTexturedBlock {

    /**
     * The constructor rejects any key not in this list. Tables have no ice variant.
     */
    public static final List<String> SQUIDDY_CRAFTING_TABLE_VARIANT_KEYS = List.of("squid", "royal", "paper");

    private final String variantKey;

    public SquiddyCraftingTable(String variantKey) {
        if (variantKey == null || variantKey.isBlank()) {
            throw new IllegalArgumentException("variantKey");
        }
        // Trimming and lower-casing with Locale.ROOT lets " Royal " match "royal" whatever the
        // default locale is. The normalized key is the one stored, so no id ever carries stray
        // case or spaces.
        String normalized = variantKey.trim().toLowerCase(Locale.ROOT);
        if (!SQUIDDY_CRAFTING_TABLE_VARIANT_KEYS.contains(normalized)) {
            throw new IllegalArgumentException("Unknown squiddy crafting table variant: " + variantKey);
        }
        this.variantKey = normalized;
    }

    @Override
    public String getId() {
        // For example, "squidserversitems:squiddy_crafting_table_royal".
        return "squidserversitems:squiddy_crafting_table_" + variantKey;
    }

    @Override
    public String getVanillaReferenceBlockId() {
        return "minecraft:crafting_table";
    }

    @Override
    public String getVanillaReferenceId() {
        return "minecraft:crafting_table";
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
        player.openCraftingTable();
    }

    /**
     * The lit-state path is not overridden, so the interface default returns this same plain path.
     */
    @Override
    public String getPolymerModelPath() {
        return "squidserversitems:block/squiddy_crafting_table_" + variantKey;
    }

    @Override
    public TexturedBlockModelType getPolymerModelType() {
        return TexturedBlockModelType.FULL_BLOCK;
    }
}
