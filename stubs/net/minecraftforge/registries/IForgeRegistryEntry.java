// Stand-in for Forge's IForgeRegistryEntry, a thing with a registry name "modid:name"; not Forge.
package net.minecraftforge.registries;

import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>
{
    String getRegistryName();

    class Impl<V> implements IForgeRegistryEntry<V>
    {
        private String registryName;

        /** A name without a mod id gets the id of the mod being loaded. */
        @SuppressWarnings("unchecked")
        public final V setRegistryName(String name)
        {
            // The name can be set again here; Forge's throws.
            registryName = name.indexOf(':') < 0 ? Loader.activeModId() + ":" + name : name;
            return (V) this;
        }

        @Override
        public final String getRegistryName()
        {
            return registryName;
        }
    }
}
