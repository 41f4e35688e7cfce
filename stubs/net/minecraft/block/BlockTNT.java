// Stand-in for Minecraft 1.7.10's BlockTNT: primes plain TNT.
package net.minecraft.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.world.World;

/**
 * Unlike the game's BlockTNT, this stub keeps Block's empty func_149723_a, so plain TNT destroyed
 * by a blast primes nothing here.
 */
public class BlockTNT extends Block
{
	public void func_149664_b(World world, int x, int y, int z, int meta)
	{
		this.func_150114_a(world, x, y, z, meta, null);
	}

	public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase igniter)
	{
		if (!world.field_72995_K && (meta & 1) == 1)
		{
			EntityTNTPrimed entity = new EntityTNTPrimed(world, x + 0.5D, y + 0.5D, z + 0.5D, igniter);
			world.func_72838_d(entity);
			world.func_72956_a(entity, "game.tnt.primed", 1.0F, 1.0F);
		}
	}
}
