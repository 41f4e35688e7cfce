// Stand-in for Minecraft 1.7.10's Block: its name, texture name and tab.
package net.minecraft.block;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class Block
{
	public String name;
	public String textureName;
	public CreativeTabs tab;
	/** The block's item, made by Item.func_150898_a when first asked for. */
	public Item item;

	public Block func_149663_c(String name)
	{
		this.name = name;
		return this;
	}

	public Block func_149658_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
	}

	public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
	{
	}
}
