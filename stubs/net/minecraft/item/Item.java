// Stand-in for Minecraft's Item, with Forge's registry name; not the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item>
{
    public static final IForgeRegistry<Item> REGISTRY = new IForgeRegistry<>();
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    /**
     * An unknown block gives null here, where Minecraft gives air.
     */
    public static Item getItemFromBlock(Block block)
    {
        return BLOCK_TO_ITEM.get(block);
    }
}
