/*
 * Pins the values the armour helper derives: model data numbers per tier, slot and variant;
 * equipment asset and wear texture ids; and which tiers support equipped variants. It also covers
 * parsing engine ids back into tier and slot, and the string helpers that strip variant suffixes
 * and classify armour paths.
 */
package com.beltevio.enginecore;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SquiddyArmorTest {

    @Test
    void modelDataAndAssetIds() {
        // These are exact expected constants, so any change to how model data is derived must keep
        // these values or change them here. A null variant is still accepted and gives a number.
        assertEquals(190719, SquiddyArmor.customModelData(SquiddyArmorTier.IRON, SquiddyArmorSlot.CHESTPLATE, "ice"));
        assertEquals(190700, SquiddyArmor.customModelData(SquiddyArmorTier.LEATHER, SquiddyArmorSlot.HELMET, "paper"));
        assertEquals(190754, SquiddyArmor.customModelData(SquiddyArmorTier.COPPER, SquiddyArmorSlot.BOOTS, null));
        SquiddyArmor leggings = new SquiddyArmor(SquiddyArmorTier.GOLD, SquiddyArmorSlot.LEGGINGS);
        // The equipment asset id keeps the slot name, but the wear texture id leaves it out.
        assertEquals("squidserversitems:squiddy_golden_leggings_ice", leggings.getEquipmentAssetId("ice"));
        assertEquals("squidserversitems:squiddy_golden_ice", leggings.wearTextureId("ice"));
        assertTrue(SquiddyArmor.supportsEquippedVariants(SquiddyArmorTier.NETHERITE));
        assertFalse(SquiddyArmor.supportsEquippedVariants(SquiddyArmorTier.LEATHER));
    }

    @Test
    void fromEngineIdResolvesBaseAndVariantIds() {
        // A variant suffix is accepted and resolves to the base piece. The chainmail path maps to
        // the CHAIN tier.
        SquiddyArmor helmet = SquiddyArmor.fromEngineId("squidserversitems:squiddy_chainmail_helmet_ice");
        assertEquals(SquiddyArmorTier.CHAIN, helmet.tier());
        assertEquals(SquiddyArmorSlot.HELMET, helmet.slot());
        assertEquals("squidserversitems:squiddy_diamond_boots",
                SquiddyArmor.fromEngineId("squidserversitems:squiddy_diamond_boots").getId());
        // Each of these returns null rather than throwing: a non-armour item, an unknown suffix,
        // and the minecraft namespace.
        assertNull(SquiddyArmor.fromEngineId("squidserversitems:squiddy_iron_sword"));
        assertNull(SquiddyArmor.fromEngineId("squidserversitems:squiddy_iron_boots_x"));
        assertNull(SquiddyArmor.fromEngineId("minecraft:squiddy_iron_boots"));
    }

    @Test
    void pathHelpers() {
        // The paper suffix is stripped from the armour path. The furnace path keeps its "_ice"
        // ending.
        assertEquals("squiddy_iron_boots", SquiddyArmor.stripEquippedVariantSuffix("squiddy_iron_boots_paper"));
        assertEquals("squiddy_furnace_ice", SquiddyArmor.stripEquippedVariantSuffix("squiddy_furnace_ice"));
        assertTrue(SquiddyArmor.isArmorEnginePath("squiddy_iron_boots_ice"));
        assertFalse(SquiddyArmor.isArmorEnginePath("squiddy_iron_sword"));
        // Takes namespaced ids or bare paths, with or without a variant suffix. Null gives false.
        assertTrue(SquiddyArmor.isLeatherArmorEngineId("squidserversitems:squiddy_leather_helmet"));
        assertTrue(SquiddyArmor.isLeatherArmorEngineId("squiddy_leather_boots_ice"));
        assertFalse(SquiddyArmor.isLeatherArmorEngineId("squidserversitems:squiddy_iron_helmet"));
        assertFalse(SquiddyArmor.isLeatherArmorEngineId(null));
    }
}
