// Stand-in for Forge's Loader; not Forge. It loads one mod for a side as the game does at start.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.LogManager;

public class Loader
{
    private static String activeModId = "minecraft";

    static
    {
        // The game's own items are registered before any mod's.
        Item.REGISTRY.register(Items.field_151045_i);
        Item.REGISTRY.register(Items.EMERALD);
        Item.REGISTRY.register(Item.getItemFromBlock(Blocks.field_150346_d));
    }

    public static String activeModId()
    {
        return activeModId;
    }

    public static <T> T load(Class<T> modClass, Side side) throws ReflectiveOperationException
    {
        activeModId = modClass.getAnnotation(Mod.class).modid();
        try
        {
            T mod = modClass.newInstance();
            for (Field field : modClass.getFields())
            {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            post(mod, new FMLPreInitializationEvent(LogManager.getLogger(activeModId)));
            // Each load posts both registry events to every registered class again, unlike the
            // game, which posts each once.
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, Block.REGISTRY));
            MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, Item.REGISTRY));
            post(mod, new FMLInitializationEvent());
            return mod;
        }
        finally
        {
            activeModId = "minecraft";
        }
    }

    private static void post(Object mod, Object event) throws ReflectiveOperationException
    {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }
}
