// Stand-in for FML's @SideOnly, which marks client-only members.
package cpw.mods.fml.relauncher;

/**
 * No runtime retention here, unlike FML's; nothing strips marked members.
 */
public @interface SideOnly
{
	Side value();
}
