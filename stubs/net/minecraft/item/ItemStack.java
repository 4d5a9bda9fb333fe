// Stand-in for Minecraft's ItemStack, with Forge's comparison; not the game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack
{
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;
    /**
     * This is always a compound here, empty when nothing is set, where Minecraft's ItemStack holds
     * null until a tag is added.
     */
    private NBTTagCompound tag = new NBTTagCompound();

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Block block, int count)
    {
        this(Item.getItemFromBlock(block), count);
    }

    /** Reads a stack written by writeToNBT; an unknown id gives an empty stack. */
    public ItemStack(NBTTagCompound compound)
    {
        this(Item.REGISTRY.getValue(compound.func_74779_i("id")), compound.func_74762_e("Count"));
        tag = compound.func_74775_l("tag").copy();
    }

    public NBTTagCompound writeToNBT(NBTTagCompound compound)
    {
        compound.func_74778_a("id", item == null ? "" : item.getRegistryName());
        // Count is an int here; Minecraft saves it as a byte.
        compound.func_74768_a("Count", count);
        compound.func_74782_a("tag", tag.copy());
        return compound;
    }

    public boolean func_190926_b()
    {
        return item == null || count <= 0;
    }

    public int func_190916_E()
    {
        return func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count)
    {
        this.count = count;
    }

    public Item func_77973_b()
    {
        return item;
    }

    /** The registry name's path, capitalised: there are no translations here. */
    public String func_82833_r()
    {
        if (item == null)
            return "Air";
        String path = item.getRegistryName().substring(item.getRegistryName().indexOf(':') + 1);
        return Character.toUpperCase(path.charAt(0)) + path.substring(1);
    }

    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag.copy();
        return copy;
    }

    public boolean func_77948_v()
    {
        return !func_77986_q().isEmpty();
    }

    public NBTTagList func_77986_q()
    {
        return tag.getTagList("ench");
    }

    public void addEnchantment(String id, int level)
    {
        NBTTagCompound enchantment = new NBTTagCompound();
        enchantment.func_74778_a("id", id);
        enchantment.func_74768_a("lvl", level);
        NBTTagList enchantments = func_77986_q();
        enchantments.appendTag(enchantment);
        tag.func_74782_a("ench", enchantments);
    }

    /** The same item with the same tag, whatever the counts. */
    public boolean isSameItem(ItemStack other)
    {
        return item == other.item && tag.equals(other.tag);
    }

    public static boolean areItemStacksEqualUsingNBTShareTag(ItemStack a, ItemStack b)
    {
        return a.isSameItem(b) && a.func_190916_E() == b.func_190916_E();
    }
}
