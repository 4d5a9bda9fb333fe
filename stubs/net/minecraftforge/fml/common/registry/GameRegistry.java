// Stand-in for Forge's GameRegistry; not Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
    public static void registerTileEntity(Class<? extends TileEntity> type, String id)
    {
        TileEntity.REGISTRY.put(id, type);
    }
}
