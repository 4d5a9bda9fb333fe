package com.ixdefen.playershop.proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Forge puts this in PlayerShopMain.proxy on a dedicated server; both sides share what it does.
 */
public class CommonProxy
{
    /**
     * Does nothing on either side; ClientProxy adds no override.
     */
    public void preInit(FMLPreInitializationEvent event)
    {
    }
}
