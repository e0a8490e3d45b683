/*
 * Builds two fixed recipe lists once, at class initialisation: one stick-plus-vanilla-block
 * shapeless recipe per paintable plank, and seven diamond-to-netherite smithing upgrades. It then
 * filters them through a volatile policy that callers can swap at any time. Each discovery call
 * reads the policy once, so a concurrent applyPolicy cannot mix old and new settings within one
 * result. The raw SHAPELESS and SMITHING_TRANSFORMS lists ignore the policy; the discoverable
 * methods apply it.
 */
package com.beltevio.enginecore.recipe;

import com.beltevio.enginecore.BlockRegistry;
import com.beltevio.enginecore.PaintablePlankBlock;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Shared recipe definitions.</p>
 *
 * <p><strong>Discovery gates</strong> ({@link #discoverableShapeless()}, etc.) apply the current
 * {@link EngineRecipePolicy}: paintable plank recipes and netherite smithing upgrades can each be
 * switched off.</p>
 */
public final class EngineRecipes {
	
	public enum UnlockProfile {
		PAPER,
		FABRIC
	}

    /**
     * Captures whatever BlockRegistry.PAINTABLE_PLANKS holds when this class first initialises;
     * later registry changes are not picked up because the list is an immutable copy.
     */
    public static final List<ShapelessRecipeSpec> SHAPELESS = buildAllShapeless();

    public static final List<SmithingTransformRecipeSpec> SMITHING_TRANSFORMS = buildAllSmithing();

    /**
     * Volatile so a policy applied on one thread is seen by readers on others without locking;
     * applyPolicy stores the defaults in place of null.
     */
    private static volatile EngineRecipePolicy DISCOVERY_POLICY = EngineRecipePolicy.defaults();

    private EngineRecipes() {}

    /**
     * Only the reference is swapped, so readers never see a half-updated policy; passing null
     * resets to the defaults.
     */
    public static synchronized void applyPolicy(EngineRecipePolicy policy) {
        DISCOVERY_POLICY = policy != null ? policy : EngineRecipePolicy.defaults();
    }

    public static EngineRecipePolicy discoveryPolicy() {
        return DISCOVERY_POLICY;
    }

    public static List<ShapelessRecipeSpec> discoverableShapeless() {
        // Snapshot of the volatile field, so every spec in the loop is judged against the same
        // policy even if applyPolicy runs meanwhile.
        EngineRecipePolicy p = DISCOVERY_POLICY;
        List<ShapelessRecipeSpec> out = new ArrayList<>();
        for (ShapelessRecipeSpec spec : SHAPELESS) {
            if (isDiscoverable(spec, p)) {
                out.add(spec);
            }
        }
        // A fresh immutable list on every call, so callers cannot alter it and it does not change
        // when the policy later changes.
        return List.copyOf(out);
    }

    /** The profile is ignored; returns the same list as {@link #discoverableShapeless()}. */
    public static List<ShapelessRecipeSpec> discoverableShapeless(UnlockProfile profile) {
        return discoverableShapeless();
    }

    public static List<SmithingTransformRecipeSpec> discoverableSmithingTransforms() {
        EngineRecipePolicy p = DISCOVERY_POLICY;
        // One switch covers every netherite upgrade, so the result is either all seven transforms
        // or none; there is no per-item filtering.
        if (!p.smithingNetheriteUpgrades) {
            return List.of();
        }
        // Handed out directly, since List.copyOf already made it immutable.
        return SMITHING_TRANSFORMS;
    }
	
	/**
	 * Shapeless Minecraft recipe <em>paths</em> of the legacy Squiddy items.
	 */
	public static List<String> legacyInkSquiddyShapelessRecipePaths() {
		// A fixed list of 23 recipe paths, returned as is; this class builds no recipe specs for
		// them.
		return List.of(
				"squiddy_crafting_table",
				"squiddy_furnace_squid",
				"squiddy_wooden_sword",
				"squiddy_stone_sword",
				"squiddy_copper_sword",
				"squiddy_iron_sword",
				"squiddy_golden_sword",
				"squiddy_diamond_sword",
				"squiddy_netherite_sword",
				"squiddy_wooden_axe",
				"squiddy_stone_axe",
				"squiddy_copper_axe",
				"squiddy_iron_axe",
				"squiddy_golden_axe",
				"squiddy_diamond_axe",
				"squiddy_netherite_axe",
				"squiddy_wooden_pickaxe",
				"squiddy_stone_pickaxe",
				"squiddy_copper_pickaxe",
				"squiddy_iron_pickaxe",
				"squiddy_golden_pickaxe",
				"squiddy_diamond_pickaxe",
				"squiddy_netherite_pickaxe"
		);
	}
	
	private static boolean isDiscoverable(ShapelessRecipeSpec spec, EngineRecipePolicy p) {
		String path = spec.recipePath();
        // Only paths that PaintablePlankBlock recognises as paintable planks are gated by the
        // policy; every other shapeless recipe is always discoverable.
        if (PaintablePlankBlock.isPaintablePlankEngineId(path)) {
            return p.paintablePlanks;
        }
        return true;
    }

    private static List<ShapelessRecipeSpec> buildAllShapeless() {
        List<ShapelessRecipeSpec> out = new ArrayList<>();
        for (PaintablePlankBlock plank : BlockRegistry.PAINTABLE_PLANKS) {
            // Drops the namespace by length, without checking it, to form the recipe path; for
            // example squidserversitems:oak_paint becomes oak_paint. Each plank id is therefore
            // expected to start with that exact prefix.
            String path = plank.getId().substring("squidserversitems:".length());
            // Ingredients are a stick plus the plank's vanilla reference block, and the output is
            // one of the plank itself.
            out.add(new ShapelessRecipeSpec(
                    path,
                    List.of("minecraft:stick", plank.getVanillaReferenceBlockId()),
                    plank.getId(),
                    1
            ));
        }
		return List.copyOf(out);
	}

    private static List<SmithingTransformRecipeSpec> buildAllSmithing() {
		// Every upgrade uses the same pattern: netherite upgrade template, diamond-tier base item,
		// netherite ingot addition and netherite-tier result, all keyed by an
		// upgrade_..._to_netherite path.
		SmithingTransformRecipeSpec netheriteSword = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_sword_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_sword",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_sword"
		);

		SmithingTransformRecipeSpec netheriteAxe = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_axe_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_axe",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_axe"
		);

		SmithingTransformRecipeSpec netheritePickaxe = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_pickaxe_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_pickaxe",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_pickaxe"
		);
		SmithingTransformRecipeSpec netheriteHelmet = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_helmet_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_helmet",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_helmet"
		);
		SmithingTransformRecipeSpec netheriteChestplate = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_chestplate_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_chestplate",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_chestplate"
		);
		SmithingTransformRecipeSpec netheriteLeggings = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_leggings_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_leggings",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_leggings"
		);
		SmithingTransformRecipeSpec netheriteBoots = new SmithingTransformRecipeSpec(
				"upgrade_squiddy_diamond_boots_to_netherite",
				"minecraft:netherite_upgrade_smithing_template",
				"squidserversitems:squiddy_diamond_boots",
				"minecraft:netherite_ingot",
				"squidserversitems:squiddy_netherite_boots"
		);

		// This insertion order becomes the order of SMITHING_TRANSFORMS and of what
		// discoverableSmithingTransforms returns.
		List<SmithingTransformRecipeSpec> out = new ArrayList<>();
		out.add(netheriteSword);
		out.add(netheriteAxe);
		out.add(netheritePickaxe);
		out.add(netheriteHelmet);
		out.add(netheriteChestplate);
		out.add(netheriteLeggings);
		out.add(netheriteBoots);
		return List.copyOf(out);
	}
}
