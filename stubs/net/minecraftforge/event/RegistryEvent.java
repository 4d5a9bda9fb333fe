// Stand-in for Forge's RegistryEvent; not Forge.
package net.minecraftforge.event;

import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent
{
    /** Posted once for each kind of thing, for the mods to add theirs to its registry. */
    public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent
    {
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry)
        {
            this.type = type;
            this.registry = registry;
        }

        public Class<T> getGenericType()
        {
            return type;
        }

        public IForgeRegistry<T> getRegistry()
        {
            return registry;
        }
    }
}
