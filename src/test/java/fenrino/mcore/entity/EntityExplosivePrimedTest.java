/*
 * Lights each explosive as the game would, ticks it until dead, then checks the stub world's
 * record: explosions with strength, position and flaming flag, blocks set by name, spawned
 * entities and world time. JUnit makes a new instance per test, so each test starts with a fresh
 * world and log, and tests that need a second clean world reassign the field before lighting
 * again. fire sends System.out into log while ticking, so messages the explosive prints can be
 * read back.
 */
package fenrino.mcore.entity;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fenrino.explosivespp.Game;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class EntityExplosivePrimedTest
{
	World world = new World();
	ByteArrayOutputStream log = new ByteArrayOutputStream();

	@BeforeClass
	public static void load() throws Exception
	{
		Game.load();
	}

	/** Lights the registered block as the game does, and ticks its primed explosive until it is dead. */
	EntityExplosivePrimed fire(String name)
	{
		// Game.light returns null when nothing spawned, and the overload below then fails in
		// Game.burn with a NullPointerException.
		return fire(Game.light(GameRegistry.blocks.get(name), world));
	}

	EntityExplosivePrimed fire(EntityExplosivePrimed primed)
	{
		PrintStream out = System.out;
		System.setOut(new PrintStream(log));
		try
		{
			Game.burn(primed);
		}
		finally
		{
			System.setOut(out);
		}
		return primed;
	}

	Explosion onlyBlast(float strength, boolean flaming)
	{
		assertEquals(1, world.explosions.size());
		Explosion blast = world.explosions.get(0);
		assertEquals(strength, blast.strength, 0);
		assertEquals(flaming, blast.flaming);
		return blast;
	}

	/** Every cell strictly inside the sphere is air but the bedrock at (8, 50, 8), and nothing else was set. */
	void assertSphereCleared(EntityExplosivePrimed primed, int r)
	{
		// (int) truncates toward zero: 8.5 gives cell 8, while -5.5 would give -5 rather than -6,
		// the cell that holds it.
		int x = (int) primed.field_70165_t, y = (int) primed.field_70163_u, z = (int) primed.field_70161_v, inside = 0;
		for (int i = -r; i <= r; i++)
		{
			for (int i2 = -r; i2 <= r; i2++)
			{
				for (int i3 = -r; i3 <= r; i3++)
				{
					// Strictly inside: with r = 15, a cell 15 away along one axis (225, not below
					// 225) is left out.
					if (i * i + i2 * i2 + i3 * i3 < r * r)
					{
						Block block = world.func_147439_a(x + i, y + i2, z + i3);
						// Bedrock is allowed because the tests place it at (8, 50, 8), 14 below
						// the block's height of 64, which is inside both radii used (196 < 225).
						assertTrue(block == Blocks.field_150350_a || block == Blocks.field_150357_h);
						inside++;
					}
				}
			}
		}
		assertSame(Blocks.field_150357_h, world.func_147439_a(8, 50, 8));
		// Game.light clears blocksSet after laying the floor and removing the block, so only the
		// explosive's own sets are counted: one air per inside cell, except the bedrock cell.
		assertEquals(inside - 1, (int) world.blocksSet.get("air"));
	}

	@Test
	public void lightingSpawnsThePrimedExplosive()
	{
		EntityPig igniter = new EntityPig(world);
		BlockTNT nuke = (BlockTNT) GameRegistry.blocks.get("blockTNTnuke");
		// Meta 1 primes; the call with meta 0 below reaches this same method through BlockTNT and
		// must spawn nothing, as must the call on the remote world.
		nuke.func_150114_a(world, 8, 64, 8, 1, igniter);
		nuke.func_149664_b(world, 8, 64, 8, 0);
		World remote = new World();
		remote.field_72995_K = true;
		nuke.func_150114_a(remote, 8, 64, 8, 1, igniter);
		assertEquals(1, world.entities.size());
		assertTrue(remote.entities.isEmpty());
		EntityExplosivePrimed primed = (EntityExplosivePrimed) world.entities.get(0);
		assertEquals(2, primed.explosionpower, 0);
		assertEquals(80, primed.fuse);
		assertEquals("explosivespp:nuke", primed.texturename);
		assertEquals(4, primed.type);
		assertSame(igniter, primed.getTntPlacedBy());
	}

	@Test
	public void blockDestroyedByABlastPrimesAsItself()
	{
		EntityPig igniter = new EntityPig(world);
		// Plain TNT lit by the pig makes the blast, and BlockExplosive passes the blast's
		// func_94613_c on as igniter, so the pig must end up as the new entity's placer.
		Explosion blast = world.func_72876_a(new EntityTNTPrimed(world, 0, 0, 0, igniter), 0, 0, 0, 4, true);
		GameRegistry.blocks.get("blockTNTfire").func_149723_a(world, 8, 64, 8, blast);
		EntityExplosivePrimed primed = (EntityExplosivePrimed) world.entities.get(0);
		assertEquals(10, primed.type);
		assertSame(igniter, primed.getTntPlacedBy());
	}

	@Test
	public void savedMidFuseItGoesOffAsItselfAfterAReload() throws Exception
	{
		EntityExplosivePrimed primed = Game.light(GameRegistry.blocks.get("blockTNTfire"), world);
		for (int i = 0; i < 30; i++)
		{
			primed.func_70071_h_();
		}
		NBTTagCompound save = new NBTTagCompound();
		primed.func_70109_d(save);
		// A fresh world holds only the reloaded copy, so the single blast checked below is its
		// own.
		world = new World();
		// Together with the 30 ticks before the save this makes 81, as many as blockTNTtimes5
		// takes unsaved below.
		assertEquals(51, Game.burn(EntityRegistry.load(save, world)));
		onlyBlast(10, true);
	}

	@Test
	public void plainBlastGoesOffWhenTheFuseRunsOut()
	{
		EntityExplosivePrimed c4 = Game.light(GameRegistry.blocks.get("blockC4"), world);
		assertEquals(1, Game.burn(c4));
		Explosion blast = onlyBlast(2, false);
		assertEquals(c4.field_70165_t, blast.x, 0);
		assertEquals(c4.field_70163_u, blast.y, 0);
		assertEquals(c4.field_70161_v, blast.z, 0);
		world = new World();
		assertEquals(81, Game.burn(Game.light(GameRegistry.blocks.get("blockTNTtimes5"), world)));
		onlyBlast(10, false);
	}

	@Test
	public void miningBlastsEveryTwoBlocksBelow()
	{
		EntityExplosivePrimed primed = fire("blockTNTdrill");
		// With the entity at height h this expects ceil(h/2) blasts at y = 0, 2, 4 and so on; h =
		// 64.5 would give 33, the last at 64.
		assertEquals((int) Math.ceil(primed.field_70163_u / 2), world.explosions.size());
		for (int i = 0; i < world.explosions.size(); i++)
		{
			assertEquals(2 * i, world.explosions.get(i).y, 0);
			assertEquals(10, world.explosions.get(i).strength, 0);
		}
	}

	@Test
	public void flatbreakerBlastsAFiveByFiveGrid()
	{
		EntityExplosivePrimed primed = fire("blockTNTflat");
		// Counts only strength-5 blasts level with the entity, so any other blasts leave the count
		// alone; the next two lines pin the grid's first and last corners.
		assertEquals(25, world.explosions.stream().filter(b -> b.strength == 5 && b.y == primed.field_70163_u).count());
		assertEquals(primed.field_70165_t - 12.5, world.explosions.get(0).x, 1e-9);
		assertEquals(primed.field_70161_v + 7.5, world.explosions.get(24).z, 1e-9);
	}

	@Test
	public void nukeBlastsALatticeThenOnceMore()
	{
		fire("blockTNTnuke");
		// The 2500 strength-5 lattice blasts come first; index 2500, the 2501st, is the single
		// strength-1000 one.
		assertEquals(2501, world.explosions.size());
		assertEquals(2500, world.explosions.stream().filter(b -> b.strength == 5).count());
		assertEquals(1000, world.explosions.get(2500).strength, 0);
	}

	@Test
	public void barrageShootsArrowsThenBlasts()
	{
		// Built directly with type 5, fuse 0 and no igniter rather than lit from a registered
		// block.
		Game.burn(new EntityExplosivePrimed(world, 8.5, 64.5, 8.5, null, 3, 0, "barrage", 5));
		assertEquals(10, world.entities.stream().filter(e -> e instanceof EntityArrow).count());
		onlyBlast(3, false);
	}

	@Test
	public void dayAndNightSetTheWorldTime()
	{
		fire("blockTNTday");
		assertEquals(100, world.time);
		assertTrue(world.explosions.isEmpty());
		world = new World();
		fire("blockTNTnight");
		assertEquals(13000, world.time);
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	public void gigaSphereClearsItsSphereAndLogsUpTo100Percent()
	{
		world.func_147449_b(8, 50, 8, Blocks.field_150357_h);
		assertSphereCleared(fire("blockTNTsphere"), 15);
		String[] lines = log.toString().trim().split("\n");
		// The regex keeps the number inside the last line's "(N percent)", a message that fire
		// captured in log.
		int percent = Integer.parseInt(lines[lines.length - 1].replaceAll(".*\\((\\d+) percent\\)", "$1"));
		assertTrue(lines[lines.length - 1], percent <= 100);
	}

	@Test
	public void derpBlastsNearbyAtItsHeight()
	{
		EntityExplosivePrimed primed = fire("blockTNTderp");
		Explosion blast = onlyBlast(2, false);
		assertEquals(primed.field_70163_u, blast.y, 0);
		assertTrue(Math.abs(blast.x - primed.field_70165_t) <= 10 && Math.abs(blast.z - primed.field_70161_v) <= 10);
	}

	@Test
	public void fireBlastsFlaming()
	{
		fire("blockTNTfire");
		onlyBlast(10, true);
	}

	@Test
	public void chunkFillsItsColumnsWithTntThenBlastsAtTheTop()
	{
		fire("blockTNTchunk");
		// 16 × 16 columns from y 64 to 255 make 49152 TNT blocks; the stone floor at 63 must stay.
		assertEquals(16 * 16 * (256 - 64), (int) world.blocksSet.get("tnt"));
		assertSame(Blocks.field_150335_W, world.func_147439_a(0, 64, 0));
		assertSame(Blocks.field_150335_W, world.func_147439_a(15, 255, 15));
		assertSame(Blocks.field_150348_b, world.func_147439_a(0, 63, 0));
		assertEquals(255, onlyBlast(2, false).y, 0);
		world = new World();
		// At x = z = -5.5 the entity is in the chunk spanning -16 to -1, so TNT at (-16, 64, -16)
		// shows that its chunk is found by rounding down, not toward zero.
		fire(new EntityExplosivePrimed(world, -5.5, 64.5, -5.5, null, 2, 0, "chunk", 11));
		assertSame(Blocks.field_150335_W, world.func_147439_a(-16, 64, -16));
	}

	@Test
	public void worldBusterClearsASphereAndScattersBlastsAndTnt()
	{
		world.func_147449_b(8, 50, 8, Blocks.field_150357_h);
		EntityExplosivePrimed primed = fire("blockTNTworldbuster");
		assertSphereCleared(primed, 25);
		assertEquals(75, world.explosions.stream().filter(b -> !b.flaming).count());
		assertEquals(50, world.explosions.stream().filter(b -> b.flaming && b.strength == 20).count());
		assertEquals(10, world.entities.stream().filter(e -> e instanceof EntityTNTPrimed && ((EntityTNTPrimed) e).placedBy == primed.getTntPlacedBy()).count());
		assertNotNull(primed.getTntPlacedBy());
	}

	@Test
	public void pigSpawnerSpawnsTenPigs()
	{
		EntityExplosivePrimed primed = fire("blockTNTpig");
		assertEquals(10, world.entities.stream().filter(e -> e instanceof EntityPig && e.field_70165_t == primed.field_70165_t && e.field_70163_u == primed.field_70163_u).count());
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	public void onARemoteWorldNothingGoesOff()
	{
		world.field_72995_K = true;
		EntityExplosivePrimed primed = new EntityExplosivePrimed(world, 8.5, 64.5, 8.5, null, 10, 5, "remote", 0);
		// Even on a remote world the fuse of 5 runs out and the entity dies after 6 ticks, but no
		// explosion is recorded.
		assertEquals(6, Game.burn(primed));
		assertTrue(world.explosions.isEmpty());
	}
}
