/*
 * Checks the whole item catalog: its size, the count of each kind, and that every id is unique.
 * For one sample of each kind it then checks the vanilla fallback, the creative tab, the variant
 * keys and the model path.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomItem;
import com.beltevio.engineapi.VariantTexturedItem;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SquiddyItemsTest {

    @Test
    void catalogHoldsEveryToolArmourPieceTableAndFurnaceOnce() {
        List<CustomItem> all = SquiddyItems.all();
        // 56 = 21 tools (3 kinds × 7 tiers) + 28 armour pieces + 3 tables + 4 furnaces.
        assertEquals(56, all.size());
        assertEquals(21, all.stream().filter(i -> i instanceof SquiddySword || i instanceof SquiddyAxe
                || i instanceof SquiddyPickaxe).count());
        assertEquals(28, all.stream().filter(i -> i instanceof SquiddyArmor).count());
        assertEquals(3, all.stream().filter(i -> i instanceof SquiddyCraftingTable).count());
        assertEquals(4, all.stream().filter(i -> i instanceof SquiddyFurnace).count());
        // Collectors.toMap throws IllegalStateException on a duplicate key, so a repeated id fails
        // at this point. The size check then confirms that no item was lost.
        Map<String, CustomItem> byId = all.stream().collect(Collectors.toMap(CustomItem::getId, Function.identity()));
        assertEquals(56, byId.size());

        CustomItem sword = byId.get("squidserversitems:squiddy_wooden_sword");
        assertEquals("minecraft:wooden_sword", sword.getVanillaReferenceId());
        assertEquals("minecraft:combat", sword.getCreativeTabId());
        // GOLD's path suffix is "golden", so the id reads squiddy_golden_axe and the fallback is
        // the vanilla golden axe.
        CustomItem axe = byId.get("squidserversitems:squiddy_golden_axe");
        assertEquals("minecraft:golden_axe", axe.getVanillaReferenceId());
        assertEquals("minecraft:tools_and_utilities", axe.getCreativeTabId());
        // The cast holds because the pickaxe implements VariantTexturedItem. Its model path is the
        // prefix, then the tier suffix, then "pickaxe", then the variant key.
        VariantTexturedItem pickaxe = (VariantTexturedItem) byId.get("squidserversitems:squiddy_netherite_pickaxe");
        assertEquals("minecraft:tools_and_utilities", pickaxe.getCreativeTabId());
        assertEquals(List.of("paper", "ice"), pickaxe.getVariantKeys());
        assertEquals("squidserversitems:item/squiddy_netherite_pickaxe_ice", pickaxe.getPolymerItemModelPath("ice"));
        // Armour is cast to VariantTexturedItem too, and chainmail boots fall back to the vanilla
        // chainmail boots.
        VariantTexturedItem boots = (VariantTexturedItem) byId.get("squidserversitems:squiddy_chainmail_boots");
        assertEquals("minecraft:chainmail_boots", boots.getVanillaReferenceId());
        assertEquals("squidserversitems:item/squiddy_chainmail_boots_paper", boots.getPolymerItemModelPath("paper"));
        CustomItem table = byId.get("squidserversitems:squiddy_crafting_table_paper");
        assertEquals("minecraft:crafting_table", table.getVanillaReferenceId());
        assertEquals("minecraft:functional", table.getCreativeTabId());
        // Furnaces fall back to the vanilla furnace item.
        assertEquals("minecraft:furnace", byId.get("squidserversitems:squiddy_furnace_ice").getVanillaReferenceId());
    }
}
