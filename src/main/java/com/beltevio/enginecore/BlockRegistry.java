/*
 * Keeps a static map from block id to custom block and fills it with every paintable plank,
 * squiddy crafting table and squiddy furnace in the public lists below when the class is first
 * loaded. The variant lookups map a free-form key onto one of those shared table or furnace
 * instances and fall back to the squid variant. The get and all methods read the map.
 */
package com.beltevio.enginecore;

import com.beltevio.engineapi.CustomBlock;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Central place to look up custom blocks.
 */
public class BlockRegistry {

    /**
     * Keyed by getId. This declaration must stay above the static block, because static
     * initializers run in text order and register would otherwise find the map still null.
     */
    private static final Map<String, CustomBlock> BLOCKS = new HashMap<>();

    public static final List<PaintablePlankBlock> PAINTABLE_PLANKS = List.of(
            new PaintablePlankBlock("oak", "minecraft:oak_planks"),
            new PaintablePlankBlock("spruce", "minecraft:spruce_planks"),
            new PaintablePlankBlock("birch", "minecraft:birch_planks"),
            new PaintablePlankBlock("jungle", "minecraft:jungle_planks"),
            new PaintablePlankBlock("acacia", "minecraft:acacia_planks"),
            new PaintablePlankBlock("dark_oak", "minecraft:dark_oak_planks"),
            new PaintablePlankBlock("mangrove", "minecraft:mangrove_planks"),
            new PaintablePlankBlock("cherry", "minecraft:cherry_planks"),
            new PaintablePlankBlock("bamboo", "minecraft:bamboo_planks"),
            new PaintablePlankBlock("crimson", "minecraft:crimson_planks"),
            new PaintablePlankBlock("warped", "minecraft:warped_planks")
    );

    public static final SquiddyCraftingTable SQUIDDY_CRAFTING_TABLE_SQUID = new SquiddyCraftingTable("squid");
    public static final SquiddyCraftingTable SQUIDDY_CRAFTING_TABLE_ROYAL = new SquiddyCraftingTable("royal");
    public static final SquiddyCraftingTable SQUIDDY_CRAFTING_TABLE_PAPER = new SquiddyCraftingTable("paper");
    public static final List<SquiddyCraftingTable> SQUIDDY_CRAFTING_TABLES = List.of(
            SQUIDDY_CRAFTING_TABLE_SQUID,
            SQUIDDY_CRAFTING_TABLE_ROYAL,
            SQUIDDY_CRAFTING_TABLE_PAPER
    );

    public static final SquiddyFurnace SQUIDDY_FURNACE_SQUID = new SquiddyFurnace("squid");
    public static final SquiddyFurnace SQUIDDY_FURNACE_ROYAL = new SquiddyFurnace("royal");
    public static final SquiddyFurnace SQUIDDY_FURNACE_PAPER = new SquiddyFurnace("paper");
    public static final SquiddyFurnace SQUIDDY_FURNACE_ICE = new SquiddyFurnace("ice");
    public static final List<SquiddyFurnace> SQUIDDY_FURNACES = List.of(
            SQUIDDY_FURNACE_SQUID,
            SQUIDDY_FURNACE_ROYAL,
            SQUIDDY_FURNACE_PAPER,
            SQUIDDY_FURNACE_ICE
    );

    /**
     * Alias for the squid crafting table instance, so callers using it get the same object that is
     * registered.
     */
    @Deprecated
    public static final SquiddyCraftingTable SQUIDDY_CRAFTING_TABLE = SQUIDDY_CRAFTING_TABLE_SQUID;

    static {
        // Registration runs once per class load, and a later block with the same id replaces the
        // earlier one in the map.
        for (PaintablePlankBlock b : PAINTABLE_PLANKS) {
            register(b);
        }
        for (SquiddyCraftingTable t : SQUIDDY_CRAFTING_TABLES) {
            register(t);
        }
        for (SquiddyFurnace f : SQUIDDY_FURNACES) {
            register(f);
        }
    }

    public static SquiddyCraftingTable squiddyCraftingTableByVariant(String key) {
        // Null becomes an empty key and other input is trimmed and lower-cased, so " Royal "
        // selects the royal table. Empty or unknown keys fall through to the squid table.
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        return switch (k) {
            case "royal" -> SQUIDDY_CRAFTING_TABLE_ROYAL;
            case "paper" -> SQUIDDY_CRAFTING_TABLE_PAPER;
            default -> SQUIDDY_CRAFTING_TABLE_SQUID;
        };
    }

    public static SquiddyFurnace squiddyFurnaceByVariant(String key) {
        // Uses the same normalization as the table lookup, but this lookup also knows the ice
        // variant, so "ice" here returns the ice furnace.
        String k = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        return switch (k) {
            case "royal" -> SQUIDDY_FURNACE_ROYAL;
            case "paper" -> SQUIDDY_FURNACE_PAPER;
            case "ice" -> SQUIDDY_FURNACE_ICE;
            default -> SQUIDDY_FURNACE_SQUID;
        };
    }

    public static void register(CustomBlock block) {
        BLOCKS.put(block.getId(), block);
    }

    /**
     * Returns null for an id that was never registered.
     */
    public static CustomBlock get(String id) {
        return BLOCKS.get(id);
    }

    public static Iterable<CustomBlock> all() {
        // A live view of the map's values, in HashMap iteration order rather than registration
        // order.
        return BLOCKS.values();
    }
}
