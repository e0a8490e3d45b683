/*
 * Stand-in for the game server that loads the core. It is not a game server: it only plays the host's part
 * through com.beltevio.engineapi, so the core's jobs can be run by hand from a console.
 * Run: java -cp target/enginecore.jar stubs/GameServerStandIn.java
 */

import com.beltevio.engineapi.CustomBlock;
import com.beltevio.engineapi.CustomItem;
import com.beltevio.engineapi.MyPlayer;
import com.beltevio.engineapi.PolymerTexturedBlock;
import com.beltevio.engineapi.VariantTexturedItem;
import com.beltevio.enginecore.BlockRegistry;
import com.beltevio.enginecore.SquiddyArmor;
import com.beltevio.enginecore.SquiddyItems;
import com.beltevio.enginecore.recipe.EngineRecipePolicy;
import com.beltevio.enginecore.recipe.EngineRecipes;
import com.beltevio.enginecore.resourcepack.ResourcePackGlobals;
import com.beltevio.enginecore.variant.EquippedVariantsParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

public class GameServerStandIn {

    /** The console's player: prints the screen that the core asks it to open. */
    static final class ConsolePlayer implements MyPlayer {
        @Override
        public void openFurnace() {
            System.out.println("player opened: furnace");
        }

        @Override
        public void openCraftingTable() {
            System.out.println("player opened: crafting table");
        }
    }

    public static void main(String[] args) throws Exception {
        for (CustomItem item : SquiddyItems.all()) {
            System.out.println("item " + item.getId() + " vanilla=" + item.getVanillaReferenceId()
                    + " tab=" + item.getCreativeTabId());
            if (item instanceof VariantTexturedItem v) {
                for (String key : v.getVariantKeys()) {
                    String line = "  variant " + key + " model=" + v.getPolymerItemModelPath(key);
                    if (item instanceof SquiddyArmor a) {
                        line += " customModelData=" + SquiddyArmor.customModelData(a.tier(), a.slot(), key);
                    }
                    System.out.println(line);
                }
            }
        }
        for (CustomBlock block : BlockRegistry.all()) {
            System.out.println("block " + block.getId() + " vanilla=" + block.getVanillaReferenceBlockId());
            if (block instanceof PolymerTexturedBlock t) {
                System.out.println("  model=" + t.getPolymerModelPath() + " on=" + t.getPolymerModelPathOn()
                        + " type=" + t.getPolymerModelType());
            }
        }
        System.out.println("resource pack legacy " + ResourcePackGlobals.JAVA_LEGACY_URL
                + " sha1=" + ResourcePackGlobals.JAVA_LEGACY_SHA1_HEX40);
        System.out.println("resource pack modern " + ResourcePackGlobals.JAVA_MODERN_URL
                + " sha1=" + ResourcePackGlobals.JAVA_MODERN_SHA1_HEX40);

        MyPlayer player = new ConsolePlayer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            System.out.println("> " + line.trim());
            if (words[0].equals("use") && words.length == 2) {
                CustomBlock block = BlockRegistry.get(words[1]);
                if (block == null) {
                    System.out.println("no such block: " + words[1]);
                } else {
                    block.onBlockInteract(player);
                }
            } else if (words[0].equals("equip")) {
                System.out.println(EquippedVariantsParser.parse(Arrays.asList(words).subList(1, words.length)));
            } else if (words[0].equals("policy") && words.length == 3 && isOnOff(words[1]) && isOnOff(words[2])) {
                EngineRecipes.applyPolicy(new EngineRecipePolicy(words[1].equals("on"), words[2].equals("on")));
                System.out.println("policy: paintablePlanks=" + EngineRecipes.discoveryPolicy().paintablePlanks
                        + " smithingNetheriteUpgrades=" + EngineRecipes.discoveryPolicy().smithingNetheriteUpgrades);
            } else if (words[0].equals("recipes")) {
                EngineRecipes.discoverableShapeless().forEach(System.out::println);
                EngineRecipes.discoverableSmithingTransforms().forEach(System.out::println);
            } else {
                System.out.println("commands: use <block id> | equip <item:variant> ... | "
                        + "policy <on|off> <on|off> (paintable planks, netherite smithing) | recipes");
            }
        }
    }

    private static boolean isOnOff(String word) {
        return word.equals("on") || word.equals("off");
    }
}
