/*
 * Loads the mod once through Game.load and checks what it left in the stub registries: sixteen
 * blocks in registration order, all on the mod's tab, the plastic item, six recipes with their
 * output counts, the C4 ingredients, and that every registered name has an en_US.lang entry and
 * every texture an image resource.
 */
package fenrino.explosivespp;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;
import java.util.stream.Collectors;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class ExplosivesPPTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Game.load();
	}

	@Test
	public void loadingRegistersBlocksItemAndRecipes()
	{
		// Compared as a list, so registration order matters as well as the names; the stub
		// registry keeps insertion order.
		assertEquals(Arrays.asList("blockTNTtimes5", "blockTNTtimes20", "blockC4", "blockTNTdrill", "blockTNTflat", "blockTNTnuke", "blockTNTmeteor", "blockTNTdetonate", "blockTNTday", "blockTNTnight", "blockTNTsphere", "blockTNTderp", "blockTNTfire", "blockTNTchunk", "blockTNTworldbuster", "blockTNTpig"), new ArrayList<String>(GameRegistry.blocks.keySet()));
		for (Block block : GameRegistry.blocks.values())
		{
			assertSame(ExplosivesPP.mainTab, block.tab);
		}
		Item plastic = GameRegistry.items.get("plasticMaterial");
		assertSame(ExplosivesPP.mainTab, plastic.tab);
		String outputs = "";
		for (ItemStack output : GameRegistry.recipes.keySet())
		{
			outputs += output.size + " " + output.item.name + ", ";
		}
		assertEquals("1 blockTNTtimes5, 1 blockTNTtimes20, 4 blockC4, 8 blockTNTdetonate, 8 blockTNTderp, 1 plasticMaterial, ", outputs);
		// The third recipe is C4's; with three pattern rows at indexes 0 to 2 and char/ingredient
		// pairs after them, indexes 4 and 6 hold its first two ingredients.
		Object[] c4 = new ArrayList<Object[]>(GameRegistry.recipes.values()).get(2);
		assertSame(Items.field_151016_H, ((ItemStack) c4[4]).item);
		assertSame(plastic, ((ItemStack) c4[6]).item);
		// No two recipes take the same ingredients in the same places.
		assertEquals(6, GameRegistry.recipes.values().stream().map(params -> Arrays.stream(params).map(o -> o instanceof ItemStack ? ((ItemStack) o).item : o).collect(Collectors.toList())).distinct().count());
	}

	@Test
	public void everyBlockAndItemHasItsNameAndTextures() throws Exception
	{
		Properties lang = new Properties();
		lang.load(getClass().getResourceAsStream("/assets/explosivespp/lang/en_US.lang"));
		assertNotNull(lang.getProperty("itemGroup." + ExplosivesPP.mainTab.label));
		for (Block block : GameRegistry.blocks.values())
		{
			assertNotNull(block.name, lang.getProperty("tile." + block.name + ".name"));
			for (String side : new String[] {"_side", "_top", "_bottom"})
			{
				// A texture name such as explosivespp:nuke maps to
				// /assets/explosivespp/textures/blocks/nuke_side.png, and likewise _top and
				// _bottom.
				assertNotNull(block.textureName + side, getClass().getResource("/assets/" + block.textureName.replace(":", "/textures/blocks/") + side + ".png"));
			}
		}
		for (Item item : GameRegistry.items.values())
		{
			assertNotNull(item.name, lang.getProperty("item." + item.name + ".name"));
			// Items have a single image, with no side suffix.
			assertNotNull(item.textureName, getClass().getResource("/assets/" + item.textureName.replace(":", "/textures/items/") + ".png"));
		}
	}
}
