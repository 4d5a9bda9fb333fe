// Stand-in for Minecraft's InventoryPlayer, the 36 main slots (0 to 8 the hotbar); not the game.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
    private final ItemStack[] slots = new ItemStack[36];
    public int field_70461_c;

    public InventoryPlayer()
    {
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    public ItemStack func_70301_a(int index)
    {
        return slots[index];
    }

    public void setInventorySlotContents(int index, ItemStack stack)
    {
        slots[index] = stack;
    }

    public ItemStack func_70304_b(int index)
    {
        ItemStack removed = slots[index];
        slots[index] = ItemStack.field_190927_a;
        return removed;
    }

    /** Merges into stacks of the same item and tag up to 64, then fills empty slots; the given stack is used up. */
    public boolean func_70441_a(ItemStack stack)
    {
        // Every item stacks to 64 here, unlike Minecraft, which uses each item's own limit.
        for (ItemStack slot : slots)
        {
            int moved = Math.min(64 - slot.func_190916_E(), stack.func_190916_E());
            if (!slot.func_190926_b() && slot.isSameItem(stack) && moved > 0)
            {
                slot.func_190920_e(slot.func_190916_E() + moved);
                stack.func_190920_e(stack.func_190916_E() - moved);
            }
        }
        for (int i = 0; i < slots.length && !stack.func_190926_b(); i++)
        {
            if (slots[i].func_190926_b())
            {
                slots[i] = stack.func_77946_l();
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }
}
