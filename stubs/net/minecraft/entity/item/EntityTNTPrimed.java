// Stand-in for Minecraft 1.7.10's EntityTNTPrimed: plain primed TNT and who lit it. It does not tick.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity
{
	public EntityLivingBase placedBy;

	public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
	{
		// Sets no fuse or motion, unlike the game's.
		super(world);
		this.func_70107_b(x, y, z);
		this.placedBy = placedBy;
	}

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
