/*
 * Holds a lit explosive that counts down a fuse and then fires one effect chosen by its type. A
 * constructor sets the position, a random start for field_70159_w and field_70179_y, and the fuse,
 * power and type. On each call, func_70071_h_ passes the three fields to func_70091_d and damps
 * them. When the fuse runs out, it ends the entity and calls explode only where
 * field_70170_p.field_72995_K is false. explode switches on type: some cases make many
 * func_72876_a calls over grids or random points, some clear blocks in a ball or fill a chunk, and
 * others spawn entities. Fuse, power and type go through NBT, so a reloaded entity keeps its
 * effect.
 */
package fenrino.mcore.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityExplosivePrimed extends Entity
{
	/**
	 * Read only by explode, as f. It stays 0 under the five-argument constructor.
	 */
	float explosionpower;
    /** How long the fuse is */
	public int fuse;

    /** The entity that placed this tnt entity. */
    private EntityLivingBase tntPlacedBy;
    private static final String __OBFID = "CL_00001681";

	public String texturename;
	
	/**
	 * Selects the case in explode. Values with no case, such as 0 and 1, take the default single
	 * call at the entity's position with the stored power.
	 */
	int type;

    /**
     * This constructor is for the world to use when rebuilding the entity. Its fuse, explosionpower
     * and type then come back from the save in func_70037_a.
     */
    public EntityExplosivePrimed(World world)
    {
        super(world);
        this.field_70156_m = true;
        this.func_70105_a(0.98F, 0.98F);
        this.field_70129_M = this.field_70131_O / 2.0F;
    }

    /**
     * Uses a fixed fuse of 80 and leaves explosionpower and type at 0, so explode later runs the
     * default case with power 0. The random angle f sets field_70159_w and field_70179_y to
     * -sin(f) and -cos(f) times 0.02, which gives a start of length 0.02 in a random direction.
     */
    public EntityExplosivePrimed(World world, double x, double y, double z, EntityLivingBase placedBy)
    {
        this(world);
        this.func_70107_b(x, y, z);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -(float) Math.sin(f) * 0.02F;
        this.field_70181_x = 0.2F;
        this.field_70179_y = -(float) Math.cos(f) * 0.02F;

        this.fuse = 80;
        // Seeds the three fields that func_70071_h_ overwrites from field_70165_t, field_70163_u
        // and field_70161_v before each move, so they start equal to the spawn point.
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = placedBy;
    }  

    /**
     * Same placement as the five-argument constructor, but the fuse, power, texture name and type
     * come from the caller.
     */
    public EntityExplosivePrimed(World world, double x, double y, double z, EntityLivingBase placedBy, float explosionpower, int fuse, String texturename, int type)
    {
        this(world);
        this.func_70107_b(x, y, z);
        float f = (float)(Math.random() * Math.PI * 2.0D);
        this.field_70159_w = -(float) Math.sin(f) * 0.02F;
        this.field_70181_x = 0.2F;
        this.field_70179_y = -(float) Math.cos(f) * 0.02F;
        this.fuse = fuse;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.tntPlacedBy = placedBy;
        this.explosionpower = explosionpower;
        this.texturename = texturename;
        this.type = type;
    }

    protected void func_70088_a() {}

    protected boolean func_70041_e_()
    {
        return false;
    }

    public boolean func_70067_L()
    {
        return !this.field_70128_L;
    }

    public void func_70071_h_()
    {
        // Copies the current coordinates into the fields the constructors seeded before
        // func_70091_d changes them.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Each call lowers field_70181_x by 0.04 and then scales all three fields by 0.98. From
        // the starting 0.2, that is 0.16 for the move and 0.1568 afterwards.
        this.field_70181_x -= 0.04F;
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
        this.field_70159_w *= 0.98F;
        this.field_70181_x *= 0.98F;
        this.field_70179_y *= 0.98F;

        // While field_70122_E is set, field_70159_w and field_70179_y shrink by another 30%, and
        // field_70181_x flips sign at half size, so -0.1 becomes 0.05.
        if (this.field_70122_E)
        {
            this.field_70159_w *= 0.7F;
            this.field_70179_y *= 0.7F;
            this.field_70181_x *= -0.5D;
        }

        // The post-decrement compares the old value. A fuse of 80 passes 80 down to 1 through the
        // else branch and ends on the 81st call, while a fuse of 0 ends on the first call.
        if (this.fuse-- <= 0)
        {
            // The entity is ended before explode runs. Where field_72995_K is true, the entity
            // only ends and no effect runs.
            this.func_70106_y();

            if (!this.field_70170_p.field_72995_K)
            { 
                explode();
            }
        }
        else
        {
            this.field_70170_p.func_72869_a("smoke", this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
        }
    }
    
    private void explode() 
    {
    	// Several cases ignore f and use fixed powers instead (5, 10, 1000), and cases 6, 7 and 13
    	// never read it.
    	float f = explosionpower;
    	
    	switch(type)
    	{
	    	case 3: //Flatbreaker TNT.
	    		// The offsets i - 12.5 give -12.5, -7.5, -2.5, 2.5 and 7.5 on each axis, so this
	    		// makes 25 calls of power 5 at the entity's own field_70163_u.
	    		for (int i = 0; i < 25; i+=5)
	    		{
	    			for (int i2 = 0; i2 < 25; i2+=5)
	    			{
	    				field_70170_p.func_72876_a(this, this.field_70165_t + i - 12.5, this.field_70163_u, this.field_70161_v + i2 - 12.5, 5F, true);
	    			}
	    		}
	    		break;
	    		
	    	case 5: //Barrage TNT.
	    		for (int i = 0; i < 10; i++)
	    		{
	    			field_70170_p.func_72838_d(new EntityArrow(field_70170_p, field_70165_t, field_70163_u + 1, field_70161_v));
	    		}
	    		field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	    		break;
	    		
	    	// Cases 6 and 7 only pass a fixed number to func_72877_b and make no func_72876_a
	    	// call.
	    	case 6: //Day TNT.
	    		field_70170_p.func_72877_b(100);
	    		break;
	    		
	    	case 7: //Night TNT.
	    		field_70170_p.func_72877_b(13000);
	    		break;
	    		
	    	case 2: //Mining TNT.
	    		// Steps from 0 up to, but not including, field_70163_u in steps of 2. At 64.0 that
	    		// is 0, 2, ..., 62: 32 calls of power 10 at the entity's field_70165_t and
	    		// field_70161_v.
	    		for (int i = 0; i < this.field_70163_u; i+=2)
	    		{
	    			field_70170_p.func_72876_a(this, this.field_70165_t, i, this.field_70161_v, 10F, true);
	    		}
	    		break;
	    		
	    	case 10: //Fire TNT.
	    		field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true, true);
	    		break;
	    		
	    	case 4: //Nuke
	    		int xDia = 50;
				int yDia = 50;
				int zDia = 50;
    	    	
    	    	// Ten steps on the first and third axes (0..45 by 5) and 25 on the second (0..48
    	    	// by 2) give 2500 calls of power 5. Shifted by -25, they span -25..20 and -25..23
    	    	// around the entity. A single call of power 1000 follows at the centre.
    	    	for (int xP =0; xP < xDia; xP+=5)
    	    	{
    	    		for (int zP =0; zP < zDia; zP+=5)
    	    		{
						for (int yP = 0; yP < yDia; yP+=2)
						{
							field_70170_p.func_72876_a(this, this.field_70165_t + xP - xDia / 2, this.field_70163_u + yP - yDia / 2, this.field_70161_v + zP - zDia / 2, 5F, true);
						}
    	    		}
    	    	}
    	    	field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1000, true);
    	    	break;
    	    	
	    	case 11: //Chunk TNT
	    		int tplaced = 0;
	    		// The total is 16 * 255 * 16 = 65280, which matches the loop bounds. The position
	    		// snaps down to the 16-block grid.
	    		int total = 65280;
				for (int i = 0; i < 16; i++)
	    		{
	    			for (int i2 = 0; i2 < 255; i2++)
	    			{
	    				for (int i3 = 0; i3 < 16; i3++)
	    				{
	    					// For example, field_70165_t = -3.2 gives floor(-0.2) * 16 = -16, and
	    					// field_70163_u = 70.5 gives 70.5 - 6.5 = 64. The fill starts at that
	    					// corner and rises 255 layers.
	    					field_70170_p.func_147449_b((int) Math.floor(field_70165_t / 16) * 16 + i, (int) (field_70163_u - (field_70163_u % 16) + i2), (int) Math.floor(field_70161_v / 16) * 16 + i3, Blocks.field_150335_W);
	    					tplaced++;
	    				}
	    				// Printed once per (i, i2) pair, which is 4080 lines for one blast.
	    				System.out.println("Filling chunk: " + tplaced + " of " + total + " blocks placed. (" + (int)((double) tplaced / total * 100.0) + " percent)");
	    			}
	    		}
	    		// The closing call uses a fixed second coordinate of 255 with the stored power.
	    		field_70170_p.func_72876_a(this, field_70165_t, 255, field_70161_v, f, true);
	    		break;
	    	case 12: //World buster TNT
	    		// The radius is the truncated power plus 5, so power 20 gives r = 25. Each axis
	    		// runs -25..24, and a point is kept only when i² + i2² + i3² < 625.
	    		int r = (int) f + 5;
	    		for (int i = -r; i < r; i++)
	    		{
	    			for (int i2 = -r; i2 < r; i2++)
	    			{
	    				for (int i3 = -r; i3 < r; i3++)
	    				{
	    					if(Math.pow(i, 2) + Math.pow(i2, 2) + Math.pow(i3, 2) < Math.pow(r, 2))
	    					{
	    						// Points holding Blocks.field_150357_h are left as they are. Every
	    						// other point inside the ball is set to Blocks.field_150350_a.
	    						if (field_70170_p.func_147439_a((int) field_70165_t + i, (int) field_70163_u + i2, (int) field_70161_v + i3) != Blocks.field_150357_h)
	    						{
	    							field_70170_p.func_147449_b((int) field_70165_t + i, (int) field_70163_u + i2, (int) field_70161_v + i3, Blocks.field_150350_a);
	    						}
	    					}
	    				}
	    			}
	    		}
	    		// The same 25-point grid of power-5 calls as case 3.
	    		for (int i = 0; i < 25; i+=5)
	    		{
	    			for (int i2 = 0; i2 < 25; i2+=5)
	    			{
	    				field_70170_p.func_72876_a(this, this.field_70165_t + i - 12.5, this.field_70163_u, this.field_70161_v + i2 - 12.5, 5F, true);
	    			}
	    		}
	    		
	    		//Big explosions
	    		for (int i = 0; i < 50; i++)
				{
					int min = -20;
		    		int max = 20;
		    		// min + (int)(random * 41) covers -20..20 inclusive: because Math.random() is
		    		// below 1, the largest result is (int)40.99 = 40, and 40 - 20 = 20.
		    		int xP = min + (int) (Math.random() * ((max - min) + 1));
		    		int yP = min + (int) (Math.random() * ((max - min) + 1));
		    		int zP = min + (int) (Math.random() * ((max - min) + 1));
					field_70170_p.func_72876_a(this, this.field_70165_t + xP, this.field_70163_u + yP, this.field_70161_v + zP, f, true);
				}
	    		
	    		//Small TNT explosions
				for(int i = 0; i < 10; i++)
				{
					int min = -20;
		    		int max = 20;
		    		int xP = min + (int) (Math.random() * ((max - min) + 1));
		    		int yP = min + (int) (Math.random() * ((max - min) + 1));
		    		int zP = min + (int) (Math.random() * ((max - min) + 1));
					// Each EntityTNTPrimed sits at its random offset plus 0.5, 10.5 and 0.5, and
					// receives tntPlacedBy, which is null after a reload.
					EntityTNTPrimed entitytntprimed = new EntityTNTPrimed(field_70170_p, (float)field_70165_t + 0.5F + xP, (float)field_70163_u + 10.5F + yP, (float)field_70161_v + 0.5F + zP, tntPlacedBy);
		            field_70170_p.func_72838_d(entitytntprimed);
		            field_70170_p.func_72956_a(entitytntprimed, "game.tnt.primed", 1.0F, 1.0F);
				}
	    		
				//Fire TNT explosions
				for (int i = 0; i < 50; i++)
				{
					int min = -20;
		    		int max = 20;
		    		int xP = min + (int) (Math.random() * ((max - min) + 1));
		    		int yP = min + (int) (Math.random() * ((max - min) + 1));
		    		int zP = min + (int) (Math.random() * ((max - min) + 1));
					field_70170_p.func_72885_a(this, this.field_70165_t + xP, this.field_70163_u + yP, this.field_70161_v + zP, f, true, true);
				}
	    		break;
	    	case 9: //Derp TNT
	    		int Min = -10;
	    		int Max = 10;
	    		// The call below moves only field_70165_t and field_70161_v, each by -10..10, and
	    		// keeps the entity's own field_70163_u.
	    		final int xP = Min + (int) (Math.random() * ((Max- Min) + 1));
	    		final int yP = Min + (int) (Math.random() * ((Max- Min) + 1));
	    		final int zP = Min + (int) (Math.random() * ((Max- Min) + 1));
	    		field_70170_p.func_72876_a(this, this.field_70165_t + xP, this.field_70163_u, this.field_70161_v + zP, f, true);
	    		break;
	    	case 13: //Pig spawner TNT
	    		// Puts ten EntityPig at the entity's position. The power is not read.
	    		for (int i = 0; i < 10; i++)
	    		{
	    			EntityPig pig = new EntityPig(field_70170_p);
	    			pig.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	    			field_70170_p.func_72838_d(pig);
	    		}
	    		break;
	    	case 8: //Giga-sphere TNT
	    		int placed = 0;
	    		// toplace is the full ball volume, so f = 15 gives (4/3)·π·3375 ≈ 14137. placed
	    		// counts only the points actually changed, so points kept as Blocks.field_150357_h
	    		// hold the printed percent below 100.
	    		int toplace = (int) ((4.0 / 3) * Math.PI * Math.pow(f, 3));
	    		int r2 = (int) f;
	    		for (int i = -r2; i < r2; i++)
	    		{
	    			for (int i2 = -r2; i2 < r2; i2++)
	    			{
	    				for (int i3 = -r2; i3 < r2; i3++)
	    				{
	    					//r = sqrt(x^2 + y^2 + z^2). Sphere function.
	    					if(Math.pow(i, 2) + Math.pow(i2, 2) + Math.pow(i3, 2) < Math.pow(r2, 2))
	    					{
	    						if (field_70170_p.func_147439_a((int) field_70165_t + i, (int) field_70163_u + i2, (int) field_70161_v + i3) != Blocks.field_150357_h)
	    						{
	    							field_70170_p.func_147449_b((int) field_70165_t + i, (int) field_70163_u + i2, (int) field_70161_v + i3, Blocks.field_150350_a);
	    							placed++;
	    						}
	    					}
	    				}
	    				// Printed once per (i, i2) pair, which is (2·r2)² lines, or 900 for r2 =
	    				// 15.
	    				System.out.println("Filling area: " + placed + " of " + toplace + " blocks placed. (" + (int)((double) placed / toplace * 100.0) + " percent)");
	    			}
	    		}
	    		break;
	    	default: 
	    		field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, f, true);
	    		break;
    	}
    }
    
    protected void func_70014_b(NBTTagCompound tagCompound)
    {
        // The fuse is stored as a byte, so only values in -128..127 survive a save and reload.
        // The texture name is not saved, since nothing reads it.
        tagCompound.func_74774_a("Fuse", (byte)this.fuse);
        tagCompound.func_74776_a("Power", this.explosionpower);
        tagCompound.func_74768_a("Type", this.type);
    }

    /**
     * Reads back the three keys that func_70014_b writes, so a reloaded entity runs the same
     * explode case with the same power. tntPlacedBy and texturename are not restored and stay
     * null.
     */
    protected void func_70037_a(NBTTagCompound tagCompound)
    {
        this.fuse = tagCompound.func_74771_c("Fuse");
        this.explosionpower = tagCompound.func_74760_g("Power");
        this.type = tagCompound.func_74762_e("Type");
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R()
    {
        return 0.5F;
    }

    /**
     * returns null or the entityliving it was placed or ignited by
     */
    public EntityLivingBase getTntPlacedBy()
    {
        return this.tntPlacedBy;
    }
}
