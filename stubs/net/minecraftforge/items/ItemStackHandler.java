// Stand-in for Forge's ItemStackHandler, a fixed number of item slots; not Forge.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStackHandler
{
    private final ItemStack[] stacks;

    public ItemStackHandler()
    {
        this(1);
    }

    public ItemStackHandler(int size)
    {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public ItemStack getStackInSlot(int slot)
    {
        return stacks[slot];
    }

    public void setStackInSlot(int slot, ItemStack stack)
    {
        stacks[slot] = stack;
        onContentsChanged(slot);
    }

    /** Takes up to amount from the slot as a new stack; the slot gets a new stack for the rest. */
    public ItemStack extractItem(int slot, int amount, boolean simulate)
    {
        ItemStack held = stacks[slot];
        int taken = Math.min(amount, held.func_190916_E());
        if (taken <= 0)
            return ItemStack.field_190927_a;
        ItemStack extracted = held.func_77946_l();
        extracted.func_190920_e(taken);
        if (!simulate)
        {
            ItemStack rest = held.func_77946_l();
            rest.func_190920_e(held.func_190916_E() - taken);
            stacks[slot] = rest.func_190926_b() ? ItemStack.field_190927_a : rest;
            onContentsChanged(slot);
        }
        return extracted;
    }

    /** Puts what fits of the stack (same item and tag, up to 64) in the slot as a new stack; returns the rest. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
    {
        ItemStack held = stacks[slot];
        // This caps at 64 always; Forge's also caps at the item's max stack size.
        int moved = held.func_190926_b() || held.isSameItem(stack) ? Math.min(stack.func_190916_E(), 64 - held.func_190916_E()) : 0;
        ItemStack rest = stack.func_77946_l();
        rest.func_190920_e(stack.func_190916_E() - moved);
        if (!simulate && moved > 0)
        {
            ItemStack grown = stack.func_77946_l();
            grown.func_190920_e(held.func_190916_E() + moved);
            stacks[slot] = grown;
            onContentsChanged(slot);
        }
        return rest.func_190926_b() ? ItemStack.field_190927_a : rest;
    }

    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound compound = new NBTTagCompound();
        // This writes one tag per slot number, not Forge's Items list and Size.
        for (int slot = 0; slot < stacks.length; slot++)
            compound.func_74782_a(String.valueOf(slot), stacks[slot].writeToNBT(new NBTTagCompound()));
        return compound;
    }

    public void deserializeNBT(NBTTagCompound compound)
    {
        for (int slot = 0; slot < stacks.length; slot++)
            stacks[slot] = new ItemStack(compound.func_74775_l(String.valueOf(slot)));
    }

    protected void onContentsChanged(int slot)
    {
    }
}
