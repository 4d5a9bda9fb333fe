// Stand-in for Minecraft's EntityItem, an item lying in the world; not the game.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    public final double posX, posY, posZ;
    private final ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack item)
    {
        posX = x;
        posY = y;
        posZ = z;
        this.item = item;
    }

    public ItemStack getItem()
    {
        return item;
    }
}
