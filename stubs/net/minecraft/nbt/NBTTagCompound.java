// Stand-in for Minecraft's NBTTagCompound, named values of saved data; not the game.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> values = new TreeMap<>();

    public void func_74757_a(String key, boolean value)
    {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value)
    {
        values.put(key, value);
    }

    public void func_74776_a(String key, float value)
    {
        values.put(key, value);
    }

    public void func_74778_a(String key, String value)
    {
        values.put(key, value);
    }

    public void func_74782_a(String key, NBTBase value)
    {
        values.put(key, value);
    }

    public boolean func_74767_n(String key)
    {
        return get(key, false);
    }

    public int func_74762_e(String key)
    {
        return get(key, 0);
    }

    public float func_74760_g(String key)
    {
        return get(key, 0F);
    }

    public String func_74779_i(String key)
    {
        return get(key, "");
    }

    public NBTTagCompound func_74775_l(String key)
    {
        return get(key, new NBTTagCompound());
    }

    public NBTTagList getTagList(String key)
    {
        return get(key, new NBTTagList());
    }

    /** The value under key, or the given default when the key is missing or holds another type. */
    @SuppressWarnings("unchecked")
    private <T> T get(String key, T missing)
    {
        Object value = values.get(key);
        // A number saved under another numeric type reads back as the default here, where
        // Minecraft converts between numeric types.
        return missing.getClass().isInstance(value) ? (T) value : missing;
    }

    @Override
    public NBTTagCompound copy()
    {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) -> copy.values.put(key, value instanceof NBTBase ? ((NBTBase) value).copy() : value));
        return copy;
    }

    @Override
    public String toString()
    {
        return values.toString();
    }
}
