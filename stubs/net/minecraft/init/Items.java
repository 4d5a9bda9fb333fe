// Stand-in for Minecraft's Items, the vanilla items the mod and its start use; not the game.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151045_i = new Item().setRegistryName("minecraft:diamond");
    public static final Item EMERALD = new Item().setRegistryName("minecraft:emerald");
}
