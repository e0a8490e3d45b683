/*
 * Seven pickaxe tiers, each holding a suffix with no namespace and the namespaced id of the
 * matching vanilla pickaxe, set once in the constructor and read through getters.
 */
package com.beltevio.enginecore;

/**
 * Squiddy pickaxe tiers, in recipe order. The order drives SquiddyItems.all order.
 */
public enum SquiddyPickaxeTier {

    /**
     * Java fixes ordinal() and values() order by declaration order, so moving a constant here
     * changes both.
     */
    WOOD("wooden", "minecraft:wooden_pickaxe"),
    STONE("stone", "minecraft:stone_pickaxe"),
    COPPER("copper", "minecraft:copper_pickaxe"),
    IRON("iron", "minecraft:iron_pickaxe"),
    GOLD("golden", "minecraft:golden_pickaxe"),
    DIAMOND("diamond", "minecraft:diamond_pickaxe"),
    NETHERITE("netherite", "minecraft:netherite_pickaxe");

    private final String pathSuffix;
    private final String vanillaItemId;

    SquiddyPickaxeTier(String pathSuffix, String vanillaItemId) {
        this.pathSuffix = pathSuffix;
        this.vanillaItemId = vanillaItemId;
    }

    public String pathSuffix() {
        return pathSuffix;
    }

    public String vanillaItemId() {
        return vanillaItemId;
    }
}
