/*
 * Item set up entirely in its constructor: name, largest stack size, creative tab and texture
 * name, each through the game's chained setter.
 */
package fenrino.mcore.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MItem extends Item
{
	public MItem(String name, int maxStackSize, CreativeTabs tab, String textureName)
	{
		this.func_77655_b(name);
		this.func_77625_d(maxStackSize);
		this.func_77637_a(tab);
		this.func_111206_d(textureName);
	}
}
