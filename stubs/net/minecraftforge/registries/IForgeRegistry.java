// Stand-in for Forge's IForgeRegistry, here a class: the things of one kind by registry name; not Forge.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    private final Map<String, V> entries = new HashMap<>();

    public void register(V value)
    {
        // A name given twice replaces the old entry here; Forge's registry refuses it.
        entries.put(value.getRegistryName(), value);
    }

    public V getValue(String name)
    {
        return entries.get(name);
    }
}
