// Stand-in for Minecraft 1.7.10's Items: the game's items that the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151016_H = new Item().func_77655_b("gunpowder");
	public static final Item field_151044_h = new Item().func_77655_b("coal");
}
