/*
 * Registers the shop tile entity class under the id playershopshop, using a shared instance only
 * to obtain its class.
 */
package com.ixdefen.playershop.blocks;

import com.ixdefen.playershop.blocks.shop.TileDisplayShop;

import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModTiles
{
    public static TileDisplayShop display = new TileDisplayShop();

    public static void init(){
        GameRegistry.registerTileEntity(display.getClass(), "playershopshop");
    }
}
