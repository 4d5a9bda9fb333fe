// Stand-in for Minecraft's ItemBlock, the item that places a block; not the game.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    private final Block block;

    public ItemBlock(Block block)
    {
        this.block = block;
        // The mapping is made on construction here; with Forge, Minecraft maps a block to its item
        // when the item is registered.
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block getBlock()
    {
        return block;
    }

    public CreativeTabs getCreativeTab()
    {
        return block.getCreativeTab();
    }

    public void addInformation(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
        block.func_190948_a(stack, world, tooltip, flag);
    }
}
