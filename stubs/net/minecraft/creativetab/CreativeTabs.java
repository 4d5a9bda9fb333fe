// Stand-in for Minecraft's CreativeTabs; not the game. There is no creative screen here.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs
{
    public CreativeTabs(String label)
    {
    }

    public abstract ItemStack func_78016_d();
}
