// Stand-in for Minecraft 1.7.10's Explosion: where it went off, how strong, and who caused it.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;

public class Explosion
{
	public Entity exploder;
	public double x;
	public double y;
	public double z;
	public float strength;
	public boolean flaming;

	/**
	 * Unlike Minecraft's Explosion, whose constructor takes the World first, this one takes no
	 * world and sets flaming directly.
	 */
	public Explosion(Entity exploder, double x, double y, double z, float strength, boolean flaming)
	{
		this.exploder = exploder;
		this.x = x;
		this.y = y;
		this.z = z;
		this.strength = strength;
		this.flaming = flaming;
	}

	public EntityLivingBase func_94613_c()
	{
		if (this.exploder instanceof EntityTNTPrimed)
		{
			return ((EntityTNTPrimed) this.exploder).placedBy;
		}
		return this.exploder instanceof EntityLivingBase ? (EntityLivingBase) this.exploder : null;
	}
}
