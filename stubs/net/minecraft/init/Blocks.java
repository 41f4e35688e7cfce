// Stand-in for Minecraft 1.7.10's Blocks: the game's blocks that the mod and the example use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockTNT;

public class Blocks
{
	public static final Block field_150350_a = new Block().func_149663_c("air");
	public static final Block field_150348_b = new Block().func_149663_c("stone");
	public static final Block field_150354_m = new Block().func_149663_c("sand");
	public static final Block field_150357_h = new Block().func_149663_c("bedrock");
	public static final Block field_150335_W = new BlockTNT().func_149663_c("tnt");
}
