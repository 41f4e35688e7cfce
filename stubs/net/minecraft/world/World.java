// Stand-in for Minecraft 1.7.10's World: keeps its blocks and time, and records each explosion, each
// entity spawned and how many blocks of each kind were set. It renders, sends and breaks nothing.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class World
{
	public boolean field_72995_K;
	public long time;
	public Map<List<Integer>, Block> blocks = new HashMap<List<Integer>, Block>();
	public Map<String, Integer> blocksSet = new HashMap<String, Integer>();
	public List<Explosion> explosions = new ArrayList<Explosion>();
	public List<Entity> entities = new ArrayList<Entity>();

	public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean smoking)
	{
		return this.func_72885_a(entity, x, y, z, strength, false, smoking);
	}

	/**
	 * Unlike Minecraft, which also damages entities here and breaks blocks when smoking is set,
	 * this stub only records the explosion and ignores smoking.
	 */
	public Explosion func_72885_a(Entity entity, double x, double y, double z, float strength, boolean flaming, boolean smoking)
	{
		Explosion explosion = new Explosion(entity, x, y, z, strength, flaming);
		this.explosions.add(explosion);
		return explosion;
	}

	public boolean func_72838_d(Entity entity)
	{
		return this.entities.add(entity);
	}

	public void func_72877_b(long time)
	{
		this.time = time;
	}

	public Block func_147439_a(int x, int y, int z)
	{
		Block block = this.blocks.get(Arrays.asList(x, y, z));
		return block == null ? Blocks.field_150350_a : block;
	}

	public boolean func_147449_b(int x, int y, int z, Block block)
	{
		if (y < 0 || y > 255)
		{
			return false;
		}
		this.blocks.put(Arrays.asList(x, y, z), block);
		this.blocksSet.merge(block.name, 1, Integer::sum);
		return true;
	}

	/**
	 * Particles here and sounds below do nothing in this stub, unlike Minecraft.
	 */
	public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz)
	{
	}

	public void func_72956_a(Entity entity, String sound, float volume, float pitch)
	{
	}
}
