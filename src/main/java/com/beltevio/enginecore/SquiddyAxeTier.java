/*
 * Seven axe tiers, each pairing a suffix with no namespace and a vanilla axe id with the minecraft
 * namespace; both are fixed per constant and read through plain getters.
 */
package com.beltevio.enginecore;

/**
 * Squiddy axe tiers, in recipe order. The order drives SquiddyItems.all order.
 */
public enum SquiddyAxeTier {

    WOOD("wooden", "minecraft:wooden_axe"),
    STONE("stone", "minecraft:stone_axe"),
    COPPER("copper", "minecraft:copper_axe"),
    IRON("iron", "minecraft:iron_axe"),
    /**
     * The suffix is the vanilla adjective rather than the constant name, so GOLD gives "golden"
     * and WOOD gives "wooden".
     */
    GOLD("golden", "minecraft:golden_axe"),
    DIAMOND("diamond", "minecraft:diamond_axe"),
    NETHERITE("netherite", "minecraft:netherite_axe");

    private final String pathSuffix;
    private final String vanillaItemId;

    SquiddyAxeTier(String pathSuffix, String vanillaItemId) {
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
