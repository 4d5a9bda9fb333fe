/*
 * Mod entry point holding the id, name and version, a shared creative tab, the side-specific proxy
 * and the trading switch that the shop tile checks. The constructor registers the registration
 * handler on the event bus; pre-initialisation stores the logger, runs the proxy and registers the
 * shop tile entity, and initialisation only logs a block's registry name.
 */
package com.ixdefen.playershop;

import com.ixdefen.playershop.blocks.ModTiles;
import com.ixdefen.playershop.proxy.CommonProxy;
import com.ixdefen.playershop.util.RegistrationHandler;
import com.ixdefen.playershop.util.IxdeFenCreativeTab;

import net.minecraft.init.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = PlayerShopMain.MODID, name = PlayerShopMain.NAME, version = PlayerShopMain.VERSION)
public class PlayerShopMain
{
    public static final String MODID = "playershop";
    public static final String NAME = "IxdeFen Player Shop Mod";
    public static final String VERSION = "1.0";

    public static final IxdeFenCreativeTab creativeTab = new IxdeFenCreativeTab("shoptab");


    @SidedProxy(clientSide = "com.ixdefen.playershop.proxy.ClientProxy", serverSide = "com.ixdefen.playershop.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static Logger logger;

    /**
     * Registering the class rather than an instance means only its static subscriber methods
     * receive events.
     */
    public PlayerShopMain(){
        MinecraftForge.EVENT_BUS.register(RegistrationHandler.class);
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event)
    {
        // Set here before init, which uses it.
        logger = event.getModLog();
        proxy.preInit(event);
        ModTiles.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event)
    {
        logger.info("DIRT BLOCK >> {}", Blocks.field_150346_d.getRegistryName());
    }

    @Config(modid = MODID, name = "ixdefen_player_shop", type = Config.Type.INSTANCE, category = "general")
    public static class ModConfig{
        /**
         * True lets shop setup, trades and shop information proceed; false makes each of them
         * reply with the disabled message instead.
         */
        @Config.Comment("Disable trading on the server? This will ensure no one can use the trading tables until you enable it again. This could be used in case an unknown bug is discovered.")
        public static Boolean ENABLE = true;
    }
}
