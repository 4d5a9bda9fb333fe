// Stand-in for Minecraft's NBTTagList; not the game.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<>();

    public void appendTag(NBTBase tag)
    {
        // Takes any type; Minecraft drops tags of another type.
        tags.add(tag);
    }

    public boolean isEmpty()
    {
        return tags.isEmpty();
    }

    @Override
    public NBTTagList copy()
    {
        NBTTagList copy = new NBTTagList();
        tags.forEach(tag -> copy.appendTag(tag.copy()));
        return copy;
    }

    @Override
    public String toString()
    {
        return tags.toString();
    }
}
