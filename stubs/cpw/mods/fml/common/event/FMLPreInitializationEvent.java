// Stand-in for FML's FMLPreInitializationEvent, the first lifecycle event.
package cpw.mods.fml.common.event;

/**
 * Empty here; FML's event also gives the mod's config file.
 */
public class FMLPreInitializationEvent
{
}
