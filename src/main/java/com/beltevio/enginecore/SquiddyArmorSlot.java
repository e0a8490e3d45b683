package com.beltevio.enginecore;

/**
 * Armor slot with Minecraft vanilla equipment metadata.
 */
public enum SquiddyArmorSlot {

    /**
     * The ordinal feeds customModelData (slot × 14), so reordering constants shifts every value.
     */
    HELMET("helmet", "humanoid", "head"),
    CHESTPLATE("chestplate", "humanoid", "chest"),
    /**
     * Only leggings use a separate equipment layer key.
     */
    LEGGINGS("leggings", "humanoid_leggings", "legs"),
    BOOTS("boots", "humanoid", "feet");

    private final String pathSuffix;
    /** {@code minecraft:equipment} layer key used when rendering worn models. */
    private final String equipmentLayerKey;
    /** {@code equippable.slot} in item JSON / components. */
    private final String equippableSlotName;

    SquiddyArmorSlot(String pathSuffix, String equipmentLayerKey, String equippableSlotName) {
        this.pathSuffix = pathSuffix;
        this.equipmentLayerKey = equipmentLayerKey;
        this.equippableSlotName = equippableSlotName;
    }

    public String pathSuffix() {
        return pathSuffix;
    }

    public String equipmentLayerKey() {
        return equipmentLayerKey;
    }

    public String equippableSlotName() {
        return equippableSlotName;
    }
}
