// Stand-in for Minecraft's Blocks, the vanilla blocks the mod and its start use; not the game.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class Blocks
{
    public static final Block field_150346_d = new Block(null).setRegistryName("minecraft:dirt");

    static
    {
        new ItemBlock(field_150346_d).setRegistryName("minecraft:dirt");
    }
}
