package fenrino.mcore.block;

import fenrino.explosivespp.ExplosivesPP;
import fenrino.mcore.entity.EntityExplosivePrimed;

import net.minecraft.block.BlockTNT;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * A TNT block that, when primed, spawns an EntityExplosivePrimed with its own power, fuse, texture
 * name and type.
 */
public class BlockExplosive extends BlockTNT
{
	/**
	 * Handed unchanged to every entity this block primes.
	 */
	float power;
	int fuse;
	String texturename;
	int type;

	public BlockExplosive(String name, float power, int fuse, String texturename, int type)
	{
		this.func_149663_c(name);
		this.func_149658_d(texturename);
		this.func_149647_a(ExplosivesPP.mainTab);
		this.power = power;
		this.fuse = fuse;
		this.texturename = texturename;
		this.type = type;
	}

	public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase igniter)
	{
		// Only on a world that is not remote, and only with meta's low bit set; otherwise nothing
		// spawns.
		if (!world.field_72995_K && (meta & 1) == 1)
		{
			// At the block's centre, with the block's own settings and the igniter as its placer.
			EntityExplosivePrimed entity = new EntityExplosivePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, igniter, power, fuse, texturename, type);
			world.func_72838_d(entity);
			world.func_72956_a(entity, "game.tnt.primed", 1.0F, 1.0F);
		}
	}

	/**
	 * Destroyed by another blast, it goes off as itself, credited to that blast's placer.
	 */
	public void func_149723_a(World world, int x, int y, int z, Explosion explosion)
	{
		// Meta 1 always primes; the credit goes to the blast's placer, which may be null.
		this.func_150114_a(world, x, y, z, 1, explosion.func_94613_c());
	}
}
