// Stand-in for Minecraft 1.7.10's EntityLivingBase: a living entity.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
	public EntityLivingBase(World world)
	{
		super(world);
	}

	/**
	 * Empty here; the game's EntityLivingBase registers health and other watched values, and saves
	 * and loads health, potion effects and more.
	 */
	protected void func_70088_a()
	{
	}

	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	protected void func_70037_a(NBTTagCompound tag)
	{
	}
}
