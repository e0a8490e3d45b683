/*
 * Checks the block registry as a whole: its exact size, and that lookup by id returns the same
 * instance that iteration gives. It also covers the lit-state model path fallback, the variant
 * lookups that fall back to the squid look, which blocks open a screen when used, and the
 * paintable-plank id check that works with or without the namespace.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomBlock;
import com.beltevio.engineapi.MyPlayer;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BlockRegistryTest {

    @Test
    void registryHoldsPlanksTablesAndFurnaces() {
        List<CustomBlock> all = new ArrayList<>();
        BlockRegistry.all().forEach(all::add);
        // The count is exact, so adding or removing any registered block means updating it here.
        assertEquals(18, all.size());
        for (CustomBlock block : all) {
            // assertSame rather than assertEquals: get must return the very instance that
            // iteration produced, which also shows that no two blocks share an id.
            assertSame(block, BlockRegistry.get(block.getId()));
        }
        CustomBlock plank = BlockRegistry.get("squidserversitems:dark_oak_paint");
        assertEquals("minecraft:dark_oak_planks", plank.getVanillaReferenceBlockId());
        assertSame(BlockRegistry.SQUIDDY_CRAFTING_TABLE_ROYAL,
                BlockRegistry.get("squidserversitems:squiddy_crafting_table_royal"));
        // The table keeps the default lit-state path, which equals its plain model path. The ice
        // furnace returns a separate path ending in "_on".
        assertEquals("squidserversitems:block/squiddy_crafting_table_royal",
                BlockRegistry.SQUIDDY_CRAFTING_TABLE_ROYAL.getPolymerModelPathOn());
        assertEquals("squidserversitems:block/squiddy_furnace_ice_on",
                BlockRegistry.SQUIDDY_FURNACE_ICE.getPolymerModelPathOn());
        // Tables have no ice variant, so this id is not registered, and get returns null instead
        // of throwing.
        assertNull(BlockRegistry.get("squidserversitems:squiddy_crafting_table_ice"));
    }

    @Test
    void variantLookupsFallBackToSquid() {
        // Lookups trim and ignore case, so " Royal " and "ICE" resolve. An unknown key such as
        // "zzz", or null, falls back to the squid variant instead of failing.
        assertSame(BlockRegistry.SQUIDDY_CRAFTING_TABLE_ROYAL, BlockRegistry.squiddyCraftingTableByVariant(" Royal "));
        assertSame(BlockRegistry.SQUIDDY_CRAFTING_TABLE_SQUID, BlockRegistry.squiddyCraftingTableByVariant("ice"));
        assertSame(BlockRegistry.SQUIDDY_CRAFTING_TABLE_SQUID, BlockRegistry.squiddyCraftingTableByVariant(null));
        assertSame(BlockRegistry.SQUIDDY_FURNACE_ICE, BlockRegistry.squiddyFurnaceByVariant("ICE"));
        assertSame(BlockRegistry.SQUIDDY_FURNACE_SQUID, BlockRegistry.squiddyFurnaceByVariant("zzz"));
    }

    @Test
    void blocksOpenTheirScreenOnThePlayer() {
        // Recording stub: each open call adds a label, so the list shows which screens opened and
        // in what order.
        List<String> opened = new ArrayList<>();
        MyPlayer player = new MyPlayer() {
            @Override
            public void openFurnace() {
                opened.add("furnace");
            }

            @Override
            public void openCraftingTable() {
                opened.add("crafting table");
            }
        };
        BlockRegistry.get("squidserversitems:squiddy_furnace_paper").onBlockInteract(player);
        BlockRegistry.get("squidserversitems:squiddy_crafting_table_squid").onBlockInteract(player);
        // The plank's interaction is empty, so it must add nothing, which is why the expected list
        // has only two entries.
        BlockRegistry.get("squidserversitems:oak_paint").onBlockInteract(player);
        assertEquals(List.of("furnace", "crafting table"), opened);
    }

    @Test
    void paintablePlankIdsMatchWithOrWithoutNamespace() {
        // Both the full namespaced id and the bare path match. The same path under another
        // namespace, an unregistered wood, a blank string and null all give false.
        assertTrue(PaintablePlankBlock.isPaintablePlankEngineId("squidserversitems:oak_paint"));
        assertTrue(PaintablePlankBlock.isPaintablePlankEngineId("warped_paint"));
        assertFalse(PaintablePlankBlock.isPaintablePlankEngineId("minecraft:oak_paint"));
        assertFalse(PaintablePlankBlock.isPaintablePlankEngineId("pine_paint"));
        assertFalse(PaintablePlankBlock.isPaintablePlankEngineId(" "));
        assertFalse(PaintablePlankBlock.isPaintablePlankEngineId(null));
    }
}
