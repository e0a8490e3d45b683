/*
 * Tests that EquippedVariantsParser.parse turns "item:variant" lines into one Resolved record,
 * with the armor variants kept in an EquippedArmorVariants, and that the EquippedVariantItems
 * predicates pick out equipped-variant item ids and block ids.
 */
package com.beltevio.enginecore.variant;

import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EquippedVariantsTest {

    @Test
    void parseResolvesOneVariantPerLine() {
        // The Resolved fields are, in order: crafting table, sword, axe, pickaxe, furnace, then
        // armor (helmet, chestplates, leggings, boots); " Squiddy_Sword : ICE " must still yield
        // "ice", so keys and variants are trimmed and lowercased.
        EquippedVariantsParser.Resolved r = EquippedVariantsParser.parse(List.of(
                "squiddy_crafting_tables:royal", " Squiddy_Sword : ICE ", "squiddy_axe:paper",
                "squiddy_pickaxe:ice", "squiddy_furnace:ice", "squiddy_helmet:paper",
                "squiddy_chestplates:ice", "squiddy_leggings:paper", "squiddy_boots:ice"));
        assertEquals(new EquippedVariantsParser.Resolved("royal", "ice", "paper", "ice", "ice",
                new EquippedArmorVariants("paper", "ice", "paper", "ice")), r);
    }

    @Test
    void laterEntriesOverrideResetOrAreIgnored() {
        // Arrays.asList is used because List.of rejects the null entry. Expected: sword stays
        // "ice" after the unknown "zzz"; axe "vanilla" resets it to null; helmet "zzz" leaves
        // armor EMPTY; "squiddy_crafting_table", "squiddy_boot", an empty variant, an empty key,
        // null and blank lines set nothing.
        EquippedVariantsParser.Resolved r = EquippedVariantsParser.parse(Arrays.asList(
                "squiddy_sword:ice", "squiddy_sword:zzz",
                "squiddy_axe:paper", "squiddy_axe:vanilla",
                "squiddy_crafting_table:ice",
                "squiddy_helmet:paper", "squiddy_helmet:zzz",
                "squiddy_boot:ice", "squiddy_furnace:", ":paper", null, " "));
        assertEquals(new EquippedVariantsParser.Resolved(null, "ice", null, null, null,
                EquippedArmorVariants.EMPTY), r);
        // A null list still gives the EMPTY armor record rather than failing.
        assertEquals(EquippedArmorVariants.EMPTY, EquippedVariantsParser.parse(null).armor());
    }

    @Test
    void equippedVariantIdChecks() {
        // Both namespaced and bare ids pass; the minecraft namespace, leather armor, shovels and
        // non-equipment ids fail, and block ids need a variant suffix such as "_ice" or "_paper".
        assertTrue(EquippedVariantItems.isEquippedVariantEngineId("squidserversitems:squiddy_iron_sword"));
        assertTrue(EquippedVariantItems.isEquippedVariantEngineId("squiddy_golden_boots"));
        assertFalse(EquippedVariantItems.isEquippedVariantEngineId("squidserversitems:squiddy_leather_helmet"));
        assertFalse(EquippedVariantItems.isEquippedVariantEngineId("squidserversitems:oak_paint"));
        assertFalse(EquippedVariantItems.isEquippedVariantEngineId("minecraft:squiddy_iron_sword"));
        assertFalse(EquippedVariantItems.isEquippedVariantEngineId("squidserversitems:squiddy_iron_shovel"));
        assertTrue(EquippedVariantItems.isEquippedVariantBlockEngineId("squidserversitems:squiddy_furnace_ice"));
        assertTrue(EquippedVariantItems.isEquippedVariantBlockEngineId("squiddy_crafting_table_paper"));
        assertFalse(EquippedVariantItems.isEquippedVariantBlockEngineId("squidserversitems:squiddy_iron_axe"));
    }
}
