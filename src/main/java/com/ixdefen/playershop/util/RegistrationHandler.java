package com.ixdefen.playershop.util;

import com.ixdefen.playershop.blocks.shop.BlockDisplayShop;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * PlayerShopMain registers this class itself on the event bus, so its handlers are static.
 */
public class RegistrationHandler
{
    /**
     * Set by registerBlocks and read by registerItems; null before block registration.
     */
    private static BlockDisplayShop displayShop;

    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event)
    {
        displayShop = new BlockDisplayShop("displayshop");
        event.getRegistry().register(displayShop);
    }

    /**
     * The item takes the block's registry name, so both are found as playershop:displayshop.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event)
    {
        // Blocks are registered before items, so the shop block exists here.
        event.getRegistry().register(new ItemBlock(displayShop).setRegistryName(displayShop.getRegistryName()));
    }
}
