// Stand-in for Minecraft's IBlockState: here a block's state is the block alone; not the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState
{
    Block func_177230_c();
}
