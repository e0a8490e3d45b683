/*
 * Tests recipe discovery under the policy. With the defaults, both the shapeless plank recipes and
 * the smithing upgrades are listed. Each group can be switched off on its own, and a null policy
 * restores the defaults.
 */
package com.beltevio.enginecore.recipe;

import com.beltevio.engineapi.CustomItem;
import com.beltevio.enginecore.SquiddyItems;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class EngineRecipesTest {

    /**
     * applyPolicy changes shared static state, so each test resets it afterwards to keep the
     * result independent of test order.
     */
    @AfterEach
    void restoreDefaults() {
        EngineRecipes.applyPolicy(null);
    }

    @Test
    void defaultPolicyDiscoversPlanksAndSmithing() {
        List<ShapelessRecipeSpec> shapeless = EngineRecipes.discoverableShapeless();
        assertEquals(11, shapeless.size());
        // The first shapeless recipe is oak: a stick plus oak planks gives one oak paint block.
        assertEquals(new ShapelessRecipeSpec("oak_paint", List.of("minecraft:stick", "minecraft:oak_planks"),
                "squidserversitems:oak_paint", 1), shapeless.get(0));
        List<SmithingTransformRecipeSpec> smithing = EngineRecipes.discoverableSmithingTransforms();
        assertEquals(7, smithing.size());
        Set<String> catalog = SquiddyItems.all().stream().map(CustomItem::getId).collect(Collectors.toSet());
        // Each smithing base and result must be an id in the item catalog, so no upgrade points at
        // a missing item. The recipe path is used as the failure message.
        for (SmithingTransformRecipeSpec spec : smithing) {
            assertTrue(catalog.contains(spec.baseId()) && catalog.contains(spec.resultId()), spec.recipePath());
        }
    }

    @Test
    void policySwitchesEachGroupOffAndNullRestoresDefaults() {
        EngineRecipes.applyPolicy(new EngineRecipePolicy(false, true));
        // With plank recipes off, the FABRIC unlock profile also lists no shapeless recipes, while
        // smithing keeps all 7.
        assertTrue(EngineRecipes.discoverableShapeless(EngineRecipes.UnlockProfile.FABRIC).isEmpty());
        assertEquals(7, EngineRecipes.discoverableSmithingTransforms().size());
        EngineRecipes.applyPolicy(new EngineRecipePolicy(true, false));
        assertEquals(11, EngineRecipes.discoverableShapeless().size());
        assertTrue(EngineRecipes.discoverableSmithingTransforms().isEmpty());
        EngineRecipes.applyPolicy(null);
        assertTrue(EngineRecipes.discoveryPolicy().paintablePlanks);
        assertTrue(EngineRecipes.discoveryPolicy().smithingNetheriteUpgrades);
    }
}
