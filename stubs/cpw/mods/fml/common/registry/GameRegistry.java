// Stand-in for FML's GameRegistry: keeps the registered blocks and items by name, and each recipe as given.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class GameRegistry
{
	public static Map<String, Block> blocks = new LinkedHashMap<String, Block>();
	public static Map<String, Item> items = new LinkedHashMap<String, Item>();
	/** Each recipe's output, and its params: pattern rows, then pairs of a char and its ingredient. */
	public static Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();

	public static Block registerBlock(Block block, String name)
	{
		blocks.put(name, block);
		return block;
	}

	public static void registerItem(Item item, String name)
	{
		items.put(name, item);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		// Only stored here; FML parses the params into a shaped recipe.
		recipes.put(output, params);
	}
}
