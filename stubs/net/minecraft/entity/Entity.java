// Stand-in for Minecraft 1.7.10's Entity: position, motion, a plain fall onto blocks, and its save.
package net.minecraft.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class Entity
{
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public double field_70169_q;
	public double field_70167_r;
	public double field_70166_s;
	public double field_70159_w;
	public double field_70181_x;
	public double field_70179_y;
	public boolean field_70122_E;
	public boolean field_70128_L;
	public boolean field_70156_m;
	public float field_70129_M;
	public float field_70131_O;

	public Entity(World world)
	{
		this.field_70170_p = world;
		this.func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70014_b(NBTTagCompound tag);

	protected abstract void func_70037_a(NBTTagCompound tag);

	protected void func_70105_a(float width, float height)
	{
		// Width is ignored and no bounding box is built; the game's Entity sets both width and
		// height.
		this.field_70131_O = height;
	}

	public void func_70107_b(double x, double y, double z)
	{
		// Sets the position only; the game's version also moves the bounding box.
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
	}

	/** Moves by the given amounts; a fall into a block that is not air stops on its top. */
	public void func_70091_d(double dx, double dy, double dz)
	{
		// Unlike the game's collision against every nearby block box, only the single cell the
		// fall reaches is tested, and sideways moves never collide.
		double y = this.field_70163_u + dy;
		this.field_70165_t += dx;
		this.field_70161_v += dz;
		this.field_70122_E = dy < 0 && this.field_70170_p.func_147439_a((int) Math.floor(this.field_70165_t), (int) Math.floor(y), (int) Math.floor(this.field_70161_v)) != Blocks.field_150350_a;
		this.field_70163_u = this.field_70122_E ? Math.floor(y) + 1 : y;
	}

	public void func_70106_y()
	{
		this.field_70128_L = true;
	}

	/**
	 * Empty here; the game's Entity runs its base update every tick, keeping previous position,
	 * fire and water state.
	 */
	public void func_70071_h_()
	{
	}

	/** Saves the entity under the name its class was registered as. */
	public void func_70109_d(NBTTagCompound tag)
	{
		// The game writes the id in a separate wrapper method rather than here, and stores
		// position and motion as tag lists alongside rotation, fall distance, fire, air and more.
		tag.put("id", EntityRegistry.names.get(this.getClass()));
		tag.put("Pos", new double[] {this.field_70165_t, this.field_70163_u, this.field_70161_v});
		tag.put("Motion", new double[] {this.field_70159_w, this.field_70181_x, this.field_70179_y});
		this.func_70014_b(tag);
	}

	public void func_70020_e(NBTTagCompound tag)
	{
		double[] pos = (double[]) tag.get("Pos");
		double[] motion = (double[]) tag.get("Motion");
		this.func_70107_b(pos[0], pos[1], pos[2]);
		this.field_70159_w = motion[0];
		this.field_70181_x = motion[1];
		this.field_70179_y = motion[2];
		this.func_70037_a(tag);
	}
}
