/*
 * Assembles a new unmodifiable list of squiddy items on each call. It adds a sword, axe and
 * pickaxe per tier and an armor piece for each of the 28 tier and slot pairs. It then adds the
 * shared crafting table and furnace instances from BlockRegistry, whose first use runs its block
 * registration.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomItem;

import java.util.ArrayList;
import java.util.List;

public final class SquiddyItems {

    private SquiddyItems() {}

    public static List<CustomItem> all() {
        List<CustomItem> out = new ArrayList<>();
        for (SquiddySwordTier t : SquiddySwordTier.values()) {
            out.add(new SquiddySword(t));
        }
        for (SquiddyAxeTier t : SquiddyAxeTier.values()) {
            out.add(new SquiddyAxe(t));
        }
        for (SquiddyPickaxeTier t : SquiddyPickaxeTier.values()) {
            out.add(new SquiddyPickaxe(t));
        }
        for (SquiddyArmorTier tier : SquiddyArmorTier.values()) {
            for (SquiddyArmorSlot slot : SquiddyArmorSlot.values()) {
                out.add(new SquiddyArmor(tier, slot));
            }
        }
        out.addAll(BlockRegistry.SQUIDDY_CRAFTING_TABLES);
        out.addAll(BlockRegistry.SQUIDDY_FURNACES);
        return List.copyOf(out);
    }
}
