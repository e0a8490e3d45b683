/*
 * Lists the armor tiers, each with the path suffix used in engine ids and the vanilla item id for
 * every slot, and vanillaItemId picks one of the four by slot. Some suffixes differ from the
 * constant names, so CHAIN builds chainmail and GOLD builds golden.
 */
package com.beltevio.enginecore;

public enum SquiddyArmorTier {

    /**
     * Declaration order matters because SquiddyArmor.customModelData uses the ordinal, so
     * inserting or reordering tiers renumbers existing model data.
     */
    LEATHER("leather", "minecraft:leather_helmet", "minecraft:leather_chestplate", "minecraft:leather_leggings", "minecraft:leather_boots"),
    CHAIN("chainmail", "minecraft:chainmail_helmet", "minecraft:chainmail_chestplate", "minecraft:chainmail_leggings", "minecraft:chainmail_boots"),
    IRON("iron", "minecraft:iron_helmet", "minecraft:iron_chestplate", "minecraft:iron_leggings", "minecraft:iron_boots"),
    GOLD("golden", "minecraft:golden_helmet", "minecraft:golden_chestplate", "minecraft:golden_leggings", "minecraft:golden_boots"),
    DIAMOND("diamond", "minecraft:diamond_helmet", "minecraft:diamond_chestplate", "minecraft:diamond_leggings", "minecraft:diamond_boots"),
    NETHERITE("netherite", "minecraft:netherite_helmet", "minecraft:netherite_chestplate", "minecraft:netherite_leggings", "minecraft:netherite_boots"),
    COPPER("copper", "minecraft:copper_helmet", "minecraft:copper_chestplate", "minecraft:copper_leggings", "minecraft:copper_boots");

    private final String pathSuffix;
    private final String helmetId;
    private final String chestplateId;
    private final String leggingsId;
    private final String bootsId;

    SquiddyArmorTier(String pathSuffix, String helmetId, String chestplateId, String leggingsId, String bootsId) {
        this.pathSuffix = pathSuffix;
        this.helmetId = helmetId;
        this.chestplateId = chestplateId;
        this.leggingsId = leggingsId;
        this.bootsId = bootsId;
    }

    public String pathSuffix() {
        return pathSuffix;
    }

    public String vanillaItemId(SquiddyArmorSlot slot) {
        // This is a switch expression over the enum with no default, so adding a slot constant
        // stops compiling until a case is added here.
        return switch (slot) {
            case HELMET -> helmetId;
            case CHESTPLATE -> chestplateId;
            case LEGGINGS -> leggingsId;
            case BOOTS -> bootsId;
        };
    }
}
