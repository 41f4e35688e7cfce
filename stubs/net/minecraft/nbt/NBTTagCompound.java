// Stand-in for Minecraft 1.7.10's NBTTagCompound: named values of a save. A missing key reads as 0.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object>
{
	public void func_74774_a(String key, byte value)
	{
		this.put(key, value);
	}

	public byte func_74771_c(String key)
	{
		return (Byte) this.getOrDefault(key, (byte) 0);
	}

	public void func_74776_a(String key, float value)
	{
		this.put(key, value);
	}

	public float func_74760_g(String key)
	{
		return (Float) this.getOrDefault(key, 0F);
	}

	public void func_74768_a(String key, int value)
	{
		this.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return (Integer) this.getOrDefault(key, 0);
	}
}
