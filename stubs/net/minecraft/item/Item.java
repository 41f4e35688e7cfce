// Stand-in for Minecraft 1.7.10's Item: its name, stack size, tab and texture name.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item
{
	public String name;
	public int maxStackSize = 64;
	public CreativeTabs tab;
	public String textureName;

	public Item func_77655_b(String name)
	{
		this.name = name;
		return this;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.maxStackSize = maxStackSize;
		return this;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public Item func_111206_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	public static Item func_150898_a(Block block)
	{
		// Unlike the game, which looks the block up in the item registry and can return null, this
		// stub makes and keeps a new item named after the block.
		if (block.item == null)
		{
			block.item = new Item().func_77655_b(block.name);
		}
		return block.item;
	}
}
