/*
 * Turns a list of "item:variant" strings into one chosen variant per tool, block and armor slot,
 * returned as a Resolved record. The parse method walks the entries in order and keeps one local
 * per item line. Tool and block values are checked against sets copied from each catalog's variant
 * keys, while armor values go through EquippedArmorVariants.normalizeVariantToken. A later entry
 * for the same item replaces an earlier one, and none, vanilla or default reset it to null.
 */
package com.beltevio.enginecore.variant;

import com.beltevio.enginecore.SquiddyAxe;
import com.beltevio.enginecore.SquiddyCraftingTable;
import com.beltevio.enginecore.SquiddyFurnace;
import com.beltevio.enginecore.SquiddyPickaxe;
import com.beltevio.enginecore.SquiddySword;

import java.util.Locale;
import java.util.Set;

/**
 * Parses "item:variant" entries into one variant per item line. If the same line appears twice, the later entry
 * overrides the earlier one; unknown tool or block variants are ignored.
 */
public final class EquippedVariantsParser {

    /**
     * The parse method lowercases each value before checking it against these sets, so only
     * lowercase keys can ever match.
     */
    private static final Set<String> CRAFTING = Set.copyOf(SquiddyCraftingTable.SQUIDDY_CRAFTING_TABLE_VARIANT_KEYS);
    private static final Set<String> SWORD = Set.copyOf(SquiddySword.VARIANT_KEYS);
    private static final Set<String> AXE = Set.copyOf(SquiddyAxe.VARIANT_KEYS);
    private static final Set<String> PICKAXE = Set.copyOf(SquiddyPickaxe.VARIANT_KEYS);
    private static final Set<String> FURNACE = Set.copyOf(SquiddyFurnace.VARIANT_KEYS);

    private EquippedVariantsParser() {}

    public record Resolved(
            String craftingTable,
            String sword,
            String axe,
            String pickaxe,
            String furnace,
            EquippedArmorVariants armor) {}

    public static Resolved parse(Iterable<String> equippedEntries) {
        String craftingTable = null;
        String sword = null;
        String axe = null;
        String pickaxe = null;
        String furnace = null;
        String armorHelmet = null;
        String armorChest = null;
        String armorLegs = null;
        String armorBoots = null;
        // A null input yields a Resolved with every tool and block null and the shared EMPTY armor
        // record.
        if (equippedEntries == null) {
            return new Resolved(craftingTable, sword, axe, pickaxe, furnace, EquippedArmorVariants.EMPTY);
        }
        for (String raw : equippedEntries) {
            if (raw == null) {
                continue;
            }
            String line = raw.trim();
            if (line.isEmpty()) {
                continue;
            }
            int colon = line.indexOf(':');
            // Skips lines with no colon, a colon first (empty item) or a colon last (empty value),
            // so "squiddy_sword:" and ":x" are dropped. The first colon splits the line, so
            // "a:b:c" gives item "a" and value "b:c".
            if (colon <= 0 || colon >= line.length() - 1) {
                continue;
            }
            String item = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim().toLowerCase(Locale.ROOT);
            // Singular and plural item names are treated alike, and unknown item names fall to
            // default and are ignored.
            switch (item) {
                case "squiddy_crafting_table", "squiddy_crafting_tables" -> {
                    if ("none".equals(value) || "vanilla".equals(value) || "default".equals(value)) {
                        craftingTable = null;
                    } else if (CRAFTING.contains(value)) {
                        craftingTable = value;
                    }
                }
                case "squiddy_sword", "squiddy_swords" -> {
                    if ("none".equals(value) || "vanilla".equals(value) || "default".equals(value)) {
                        sword = null;
                    } else if (SWORD.contains(value)) {
                        sword = value;
                    }
                }
                case "squiddy_axe", "squiddy_axes" -> {
                    if ("none".equals(value) || "vanilla".equals(value) || "default".equals(value)) {
                        axe = null;
                    } else if (AXE.contains(value)) {
                        axe = value;
                    }
                }
                case "squiddy_pickaxe", "squiddy_pickaxes" -> {
                    if ("none".equals(value) || "vanilla".equals(value) || "default".equals(value)) {
                        pickaxe = null;
                    } else if (PICKAXE.contains(value)) {
                        pickaxe = value;
                    }
                }
                case "squiddy_furnace", "squiddy_furnaces" -> {
                    if ("none".equals(value) || "vanilla".equals(value) || "default".equals(value)) {
                        furnace = null;
                    } else if (FURNACE.contains(value)) {
                        furnace = value;
                    }
                }
                // Armor behaves differently: an unknown value normalizes to null, so a later
                // invalid entry clears an earlier valid choice.
                case "squiddy_helmet", "squiddy_helmets" ->
                        armorHelmet = EquippedArmorVariants.normalizeVariantToken(value);
                case "squiddy_chestplate", "squiddy_chestplates" ->
                        armorChest = EquippedArmorVariants.normalizeVariantToken(value);
                // Leggings and boots accept only these exact names, with no plural case.
                case "squiddy_leggings" -> armorLegs = EquippedArmorVariants.normalizeVariantToken(value);
                case "squiddy_boots" -> armorBoots = EquippedArmorVariants.normalizeVariantToken(value);
                default -> {}
            }
        }
        // Armor is wrapped in a new record even when all four slots are null.
        return new Resolved(
                craftingTable,
                sword,
                axe,
                pickaxe,
                furnace,
                new EquippedArmorVariants(armorHelmet, armorChest, armorLegs, armorBoots));
    }
}
