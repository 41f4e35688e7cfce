// Stand-in for FML's EntityRegistry: keeps the registered entity classes by name, and rebuilds saved entities.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityRegistry
{
	public static Map<String, Class<? extends Entity>> classes = new HashMap<String, Class<? extends Entity>>();
	public static Map<Class<? extends Entity>, String> names = new HashMap<Class<? extends Entity>, String>();

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
	{
		classes.put(name, entityClass);
		names.put(entityClass, name);
	}

	/** Rebuilds a saved entity from the name it was registered under, as the game does when it loads a world. */
	public static Entity load(NBTTagCompound tag, World world) throws Exception
	{
		Class<? extends Entity> entityClass = classes.get(tag.get("id"));
		if (entityClass == null)
		{
			// An unknown id throws here; the game's loader skips it and returns null.
			throw new IllegalArgumentException("No entity is registered as " + tag.get("id"));
		}
		Entity entity = entityClass.getConstructor(World.class).newInstance(world);
		entity.func_70020_e(tag);
		return entity;
	}
}
