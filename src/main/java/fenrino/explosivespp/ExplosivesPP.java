/*
 * Sets up the mod in FML pre-initialisation: preInit registers the explosive entity, sixteen
 * BlockExplosive blocks, one crafting item and six shaped recipes in a single pass. Each block
 * takes its power and fuse from tntpower and tntfuse, scaled or replaced per block, plus a
 * trailing number that matches a case label in EntityExplosivePrimed.explode (4 for the nuke block
 * and case 4, 11 for the chunk block and case 11). The recipe stacks are built after the blocks
 * and item they wrap.
 */
package fenrino.explosivespp;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import fenrino.explosivespp.ctabs.TabExplosives;
import fenrino.mcore.CommonProxy;
import fenrino.mcore.block.BlockExplosive;
import fenrino.mcore.entity.EntityExplosivePrimed;
import fenrino.mcore.item.MItem;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * The annotation can only take compile-time constants, so MODID, VERSION and NAME must stay static
 * final literals.
 */
@Mod(modid = ExplosivesPP.MODID, version = ExplosivesPP.VERSION, name = ExplosivesPP.NAME)
public class ExplosivesPP
{
	/**
	 * Base values for the blocks below. With power 2, blockTNTtimes5 and blockTNTfire get 10 and
	 * blockTNTtimes20 gets 40. With fuse 80, the day, night and sphere blocks get 80 / 2 = 40.
	 */
	float tntpower = 2;
	int tntfuse = 80;
	/**
	 * Created when the class loads, before preInit runs, so the tab already exists when MItem
	 * receives it.
	 */
	public static CreativeTabs mainTab = new TabExplosives(CreativeTabs.getNextID(), "explosivesppTab");
	public static final String MODID = "explosives_pp";
    public static final String VERSION = "1.0";
    public static final String NAME = "Explosives++";
    /**
     * Prefix for each texture name, so TNAME + "tntx5" gives "explosivespp:tntx5".
     */
    public static final String TNAME = "explosivespp:";
    
    /**
     * FML sets this field to an instance of the class named for the side the game runs on.
     */
    @SidedProxy(clientSide="fenrino.mcore.client.ClientProxy", serverSide="fenrino.mcore.CommonProxy")
    public static CommonProxy proxy;
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
    	System.out.println("[Debug]: Explosives++ preInit() called. ");
    	
    	// Entity id 0 is local to this mod. The entity is tracked within 160 blocks and updated
    	// every 10 ticks, with velocity updates sent.
    	EntityRegistry.registerModEntity(EntityExplosivePrimed.class, "explosivePrimed", 0, this, 160, 10, true);
    	
    	BlockExplosive tntx5 = new BlockExplosive("blockTNTtimes5", tntpower * 5, tntfuse, TNAME + "tntx5", 0);
		GameRegistry.registerBlock(tntx5, "blockTNTtimes5");
		
		BlockExplosive tntx20 = new BlockExplosive("blockTNTtimes20", tntpower * 20, tntfuse, TNAME + "tntx20", 0);
		GameRegistry.registerBlock(tntx20, "blockTNTtimes20");
		
		// C4 and blockTNTdetonate pass a fuse of 0, while every other block uses tntfuse or half
		// of it.
		BlockExplosive c4 = new BlockExplosive("blockC4", tntpower, 0, TNAME + "c4", 1);
		GameRegistry.registerBlock(c4, "blockC4");
		
		BlockExplosive miningtnt = new BlockExplosive("blockTNTdrill", tntpower, tntfuse, TNAME + "tntdrill", 2);
		GameRegistry.registerBlock(miningtnt, "blockTNTdrill");
		
		BlockExplosive flattnt = new BlockExplosive("blockTNTflat", tntpower, tntfuse, TNAME + "tntflat", 3);
		GameRegistry.registerBlock(flattnt, "blockTNTflat");
		
		BlockExplosive nuketnt = new BlockExplosive("blockTNTnuke", tntpower, tntfuse, TNAME + "nuke", 4);
		GameRegistry.registerBlock(nuketnt, "blockTNTnuke");
		
		// This block ignores tntpower and passes a fixed 1000. blockTNTsphere and
		// blockTNTworldbuster also pass fixed powers, 15 and 20.
		BlockExplosive meteortnt = new BlockExplosive("blockTNTmeteor", 1000, tntfuse, TNAME + "tntmeteor", 0);
		GameRegistry.registerBlock(meteortnt, "blockTNTmeteor");
		
		BlockExplosive detonatetnt = new BlockExplosive("blockTNTdetonate", 1, 0, TNAME + "tntdetonate", 0);
		GameRegistry.registerBlock(detonatetnt, "blockTNTdetonate");
		
		// The day, night and pig blocks pass power 0. Their numbers 6, 7 and 13 match explode
		// cases that never read the power.
		BlockExplosive daytnt = new BlockExplosive("blockTNTday", 0, tntfuse / 2, TNAME + "tntday", 6);
		GameRegistry.registerBlock(daytnt, "blockTNTday");
		
		BlockExplosive nighttnt = new BlockExplosive("blockTNTnight", 0, tntfuse / 2, TNAME + "tntnight", 7);
		GameRegistry.registerBlock(nighttnt, "blockTNTnight");
		
		BlockExplosive spheretnt = new BlockExplosive("blockTNTsphere", 15, tntfuse / 2, TNAME + "tntsphere", 8);
		GameRegistry.registerBlock(spheretnt, "blockTNTsphere");
		
		BlockExplosive derptnt = new BlockExplosive("blockTNTderp", tntpower, tntfuse, TNAME + "tntderp", 9);
		GameRegistry.registerBlock(derptnt, "blockTNTderp");
		
		BlockExplosive firetnt = new BlockExplosive("blockTNTfire", tntpower * 5, tntfuse, TNAME + "tntfire", 10);
		GameRegistry.registerBlock(firetnt, "blockTNTfire");
		
		BlockExplosive chunktnt = new BlockExplosive("blockTNTchunk", tntpower, tntfuse, TNAME + "tntchunk", 11);
		GameRegistry.registerBlock(chunktnt, "blockTNTchunk");
		
		BlockExplosive worldbustertnt = new BlockExplosive("blockTNTworldbuster", 20, tntfuse, TNAME + "tntwbuster", 12);
		GameRegistry.registerBlock(worldbustertnt, "blockTNTworldbuster");
		
		BlockExplosive pigtnt = new BlockExplosive("blockTNTpig", 0, tntfuse, TNAME + "tntpig", 13);
		GameRegistry.registerBlock(pigtnt, "blockTNTpig");
		
		MItem plastic = new MItem("plasticMaterial", 64, mainTab, TNAME + "plastic");
		GameRegistry.registerItem(plastic, "plasticMaterial");
		
		// Stacks shared by the recipes below. tntx5Stack and plasticStack wrap objects created
		// above, and plasticStack is both the result of one recipe and an ingredient of another.
		ItemStack tntStack = new ItemStack(Blocks.field_150335_W);
		ItemStack sandStack = new ItemStack(Blocks.field_150354_m);
		ItemStack tntx5Stack = new ItemStack(tntx5);
		ItemStack plasticStack = new ItemStack(plastic);
		// Each pattern maps letters to stacks. TNT x5 uses five TNT and four sand. TNT x20 leaves
		// the centre blank and uses four tntx5 and four sand. C4 turns five gunpowder and four
		// plastic into four C4. Derp turns five C4 and four TNT into eight. Plastic turns a 2x2 of
		// Items.field_151044_h into one.
		ItemStack gunpowderStack = new ItemStack(Items.field_151016_H);
		
		//TNT x5
		GameRegistry.addRecipe(new ItemStack(tntx5), new Object[]
		{
			"xyx", 
			"yxy", 
			"xyx", 
			'x', tntStack, 'y', sandStack,
		});
		
		//TNT x20
		GameRegistry.addRecipe(new ItemStack(tntx20), new Object[]
		{
			"xyx", 
			"y y", 
			"xyx", 
			'x', tntx5Stack, 'y', sandStack,
		});
		
		//C4
		GameRegistry.addRecipe(new ItemStack(c4, 4), new Object[]
		{
			"xyx", 
			"yxy", 
			"xyx", 
			'x', gunpowderStack, 'y', plasticStack,
		});
		
		//Detonate TNT
		GameRegistry.addRecipe(new ItemStack(detonatetnt, 8), new Object[]
		{
			"xyx", 
			"yxy", 
			"xyx", 
			'x', new ItemStack(c4),
		});
		
		//Derp Mode TNT
		GameRegistry.addRecipe(new ItemStack(derptnt, 8), new Object[]
		{
			"xyx", 
			"yxy", 
			"xyx", 
			'x', new ItemStack(c4), 'y', tntStack,
		});
		
		//Plastic
		GameRegistry.addRecipe(plasticStack, new Object[]
		{
			"xx", 
			"xx", 
			'x', new ItemStack(Items.field_151044_h),
		});
		
		System.out.println("[Debug]: Finished registering items, blocks, etc. ");
    }
}
