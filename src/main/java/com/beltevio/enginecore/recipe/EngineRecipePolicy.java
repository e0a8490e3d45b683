/*
 * Holds two switches, one for the paintable-plank shapeless recipes and one for the netherite
 * smithing upgrades. The fields are final, so a policy never changes after it is built, and
 * defaults turns both switches on.
 */
package com.beltevio.enginecore.recipe;

/**
 * Which recipe groups are discoverable. See {@link EngineRecipes#applyPolicy}.
 */
public final class EngineRecipePolicy {

    public final boolean paintablePlanks;
    public final boolean smithingNetheriteUpgrades;

    public EngineRecipePolicy(boolean paintablePlanks, boolean smithingNetheriteUpgrades) {
        this.paintablePlanks = paintablePlanks;
        this.smithingNetheriteUpgrades = smithingNetheriteUpgrades;
    }

    /** Everything on. */
    public static EngineRecipePolicy defaults() {
        return new EngineRecipePolicy(true, true);
    }
}
