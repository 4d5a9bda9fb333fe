package com.ixdefen.playershop.proxy;

/**
 * Forge puts this in PlayerShopMain.proxy on a physical client.
 */
public class ClientProxy extends CommonProxy
{
}
