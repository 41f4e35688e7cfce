// Stand-in for Minecraft 1.7.10's CreativeTabs: a tab with its label.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs
{
	/** The game's own tabs take ids 0 to 11. */
	static int nextID = 12;
	public String label;

	public CreativeTabs(int id, String label)
	{
		// The id is ignored here; the game puts the tab in that slot.
		this.label = label;
	}

	public static int getNextID()
	{
		return nextID++;
	}

	public abstract Item func_78016_d();
}
