package fenrino.explosivespp.ctabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;

/**
 * The mod's creative tab, with vanilla TNT as its icon.
 */
public class TabExplosives extends CreativeTabs
{
	public TabExplosives(int id, String label)
	{
		super(id, label);
	}

	/**
	 * The tab's icon is vanilla TNT's item, so the tab needs no item of its own.
	 */
	@SideOnly(Side.CLIENT)
	public Item func_78016_d()
	{
		return Item.func_150898_a(Blocks.field_150335_W);
	}
}
