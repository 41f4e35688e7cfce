// Stand-in for FML's @Mod: the mod class, and the methods the loader calls with lifecycle events.
package cpw.mods.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();
	String name();
	String version();

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler
	{
	}
}
