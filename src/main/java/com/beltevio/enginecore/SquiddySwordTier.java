/*
 * Seven sword tiers, each tying a suffix to the namespaced id of a vanilla sword; the pair is set
 * once per constant and read through getters.
 */
package com.beltevio.enginecore;

/**
 * Squiddy sword tiers, in recipe order. The order drives SquiddyItems.all order.
 */
public enum SquiddySwordTier {

    WOOD("wooden", "minecraft:wooden_sword"),
    STONE("stone", "minecraft:stone_sword"),
    COPPER("copper", "minecraft:copper_sword"),
    IRON("iron", "minecraft:iron_sword"),
    /**
     * The suffix is "golden", not "gold", matching the vanilla id's adjective rather than the
     * constant name.
     */
    GOLD("golden", "minecraft:golden_sword"),
    DIAMOND("diamond", "minecraft:diamond_sword"),
    NETHERITE("netherite", "minecraft:netherite_sword");

    /**
     * Bare word with no namespace, unlike vanillaItemId, which keeps its "minecraft:" prefix.
     */
    private final String pathSuffix;
    private final String vanillaItemId;

    SquiddySwordTier(String pathSuffix, String vanillaItemId) {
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
