// Stand-in for Forge's EventBus; not Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraftforge.event.RegistryEvent;

public class EventBus
{
    private final Set<Class<?>> listeners = new LinkedHashSet<>();

    /** The class's static @SubscribeEvent methods will get the events posted; a class is registered once. */
    public void register(Class<?> listener)
    {
        listeners.add(listener);
    }

    public void post(Object event) throws ReflectiveOperationException
    {
        // Listeners run in registration order here; Forge's bus orders them by priority first.
        for (Class<?> listener : listeners)
            for (Method method : listener.getMethods())
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event) && accepts(method.getGenericParameterTypes()[0], event))
                    method.invoke(null, event);
    }

    /** A Register<Block> reaches only the methods that take Register<Block>. */
    private static boolean accepts(Type parameter, Object event)
    {
        return !(parameter instanceof ParameterizedType && event instanceof RegistryEvent.Register)
            || ((ParameterizedType) parameter).getActualTypeArguments()[0] == ((RegistryEvent.Register<?>) event).getGenericType();
    }
}
