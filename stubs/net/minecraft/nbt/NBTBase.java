// Stand-in for Minecraft's NBTBase, a tag of saved data; not the game.
package net.minecraft.nbt;

public abstract class NBTBase
{
    public abstract NBTBase copy();

    /** Two tags are equal when they hold the same data, which their text shows in full. */
    @Override
    public boolean equals(Object other)
    {
        return other instanceof NBTBase && other.toString().equals(toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }
}
