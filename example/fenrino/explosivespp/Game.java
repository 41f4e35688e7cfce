// The example: it does the game's part, and no more, so that each job of the mod can be run here. It
// loads the mod as FML does and prints what it registered; then, for each block name given, it places
// that block on a stone floor in a new stand-in world, lights it as flint and steel does, ticks the
// primed explosive until it is dead, and prints what changed in the world. It is not in the mod's jar.
package fenrino.explosivespp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import fenrino.mcore.entity.EntityExplosivePrimed;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Game
{
	/**
	 * Set once by load(); while it is non-null, load() returns at once, so both test classes can
	 * call it without registering anything twice.
	 */
	static Object mod;

	public static void main(String[] args) throws Exception
	{
		load();
		System.out.println("Proxy: " + ExplosivesPP.proxy.getClass().getName());
		System.out.println("Tab: " + ExplosivesPP.mainTab.label + ", icon " + ExplosivesPP.mainTab.func_78016_d().name);
		GameRegistry.blocks.forEach((name, block) -> System.out.println("Block " + name + ", texture " + block.textureName));
		GameRegistry.items.forEach((name, item) -> System.out.println("Item " + name + ", texture " + item.textureName + ", stacks to " + item.maxStackSize));
		for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet())
		{
			String line = "Recipe: " + recipe.getKey().size + " " + recipe.getKey().item.name + " from";
			Object[] params = recipe.getValue();
			for (int i = 0; i < params.length; i++)
			{
				// A String is a pattern row; anything else is a key char, and ++i consumes the
				// ingredient after it, so params must end on a full pair.
				line += params[i] instanceof String ? " [" + params[i] + "]" : " " + params[i] + "=" + ((ItemStack) params[++i]).item.name;
			}
			System.out.println(line);
		}

		for (String name : args)
		{
			Block block = GameRegistry.blocks.get(name);
			if (block == null)
			{
				System.out.println(name + ": no block is registered under that name");
				continue;
			}
			World world = new World();
			EntityExplosivePrimed primed = light(block, world);
			// Power and type are the entity's own; its save shows them as the game keeps them.
			NBTTagCompound save = new NBTTagCompound();
			primed.func_70109_d(save);
			System.out.println(name + ": primed with power " + save.get("Power") + ", fuse " + primed.fuse + ", texture " + primed.texturename + ", type " + save.get("Type"));
			System.out.println("  burned for " + burn(primed) + " ticks");
			System.out.println("  explosions: " + world.explosions.size() + ", by strength " + count(world.explosions.stream().map(e -> e.strength + (e.flaming ? " flaming" : ""))));
			// The block sat at (8, 64, 8), so a blast at its centre (8.5, 64.5, 8.5) prints +0.5
			// +0.5 +0.5.
			world.explosions.stream().limit(3).forEach(e -> System.out.printf("    one at %+.1f %+.1f %+.1f from the block%n", e.x - 8, e.y - 64, e.z - 8));
			System.out.println("  blocks set: " + new TreeMap<String, Integer>(world.blocksSet));
			// The first entity is the primed explosive that light() returned; only what it spawned
			// is counted.
			System.out.println("  entities spawned: " + count(world.entities.stream().skip(1).map(e -> e.getClass().getSimpleName())));
			System.out.println("  world time: " + world.time);
		}
	}

	/** Loads the mod once, as FML does: the proxy first, then the mod's event handlers. */
	public static void load() throws Exception
	{
		if (mod != null)
		{
			return;
		}
		Class<?> modClass = ExplosivesPP.class;
		Mod info = modClass.getAnnotation(Mod.class);
		System.out.println("Loading " + info.modid() + ": " + info.name() + " " + info.version());
		for (Field field : modClass.getFields())
		{
			if (field.isAnnotationPresent(SidedProxy.class))
			{
				// Always the client side's class, so the example runs as a client would.
				field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			}
		}
		// Made after the proxies are set, so they are in place before the constructor and the
		// handlers run.
		mod = modClass.newInstance();
		for (Method method : modClass.getMethods())
		{
			if (method.isAnnotationPresent(Mod.EventHandler.class))
			{
				// Every handler gets a pre-init event, whatever it declares; a handler taking
				// another type fails in invoke.
				method.invoke(mod, new FMLPreInitializationEvent());
			}
		}
	}

	/** Places the block at (8, 64, 8) on a stone floor, lights it as flint and steel does, and returns the primed explosive, or null. */
	public static EntityExplosivePrimed light(Block block, World world)
	{
		// A 16 by 16 stone floor at y 63, so a fall onto it stops at y 64.
		for (int x = 0; x < 16; x++)
		{
			for (int z = 0; z < 16; z++)
			{
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
			}
		}
		world.func_147449_b(8, 64, 8, block);
		((BlockTNT) block).func_150114_a(world, 8, 64, 8, 1, new EntityPig(world));
		// Lighting removes the block, as in the game; the log of set blocks is then cleared, so
		// only the explosive's own changes remain.
		world.func_147449_b(8, 64, 8, Blocks.field_150350_a);
		world.blocksSet.clear();
		// Null when nothing was spawned, as on a remote world.
		return world.entities.isEmpty() ? null : (EntityExplosivePrimed) world.entities.get(0);
	}

	/** Ticks the entity until it is dead, and returns how many ticks that took. */
	public static int burn(Entity entity)
	{
		int ticks = 0;
		// Never returns if the entity never dies.
		while (!entity.field_70128_L)
		{
			entity.func_70071_h_();
			ticks++;
		}
		return ticks;
	}

	static Map<String, Long> count(Stream<?> things)
	{
		// Keys are the values as text, sorted, each with how often it came.
		return things.collect(Collectors.groupingBy(String::valueOf, TreeMap::new, Collectors.counting()));
	}
}
