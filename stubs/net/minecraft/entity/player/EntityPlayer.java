// Stand-in for Minecraft's EntityPlayer; not the game.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

public class EntityPlayer extends EntityLivingBase
{
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /**
     * The offhand is a lone field here, outside the inventory, unlike Minecraft's offhand slot in
     * InventoryPlayer.
     */
    private ItemStack offHand = ItemStack.field_190927_a;

    public EntityPlayer(String name)
    {
        super(name);
    }

    public ItemStack func_184586_b(EnumHand hand)
    {
        return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.field_70461_c) : offHand;
    }

    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        if (hand == EnumHand.MAIN_HAND)
            field_71071_by.setInventorySlotContents(field_71071_by.field_70461_c, stack);
        else
            offHand = stack;
    }
}
