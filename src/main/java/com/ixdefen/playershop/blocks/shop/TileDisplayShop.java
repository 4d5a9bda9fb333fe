/*
 * Server-side state of one player shop: an owner name, a sale template whose count is the batch
 * sold per trade, a price stack, a stock counter of items held and a profit counter of payment
 * items taken. setTrade configures or restocks the shop from the owner's hotbar slots 0 and 1,
 * performTrade swaps an exact payment for one batch, and spawnProfitsInWorld or onPlayerDestroy
 * turn the counters back into dropped stacks. A third one-slot handler holds the displayed stack
 * and is the only inventory exposed as a capability, refusing all outside insertion and
 * extraction. Every field is saved and synced to clients through NBT.
 */
package com.ixdefen.playershop.blocks.shop;

import com.ixdefen.playershop.PlayerShopMain;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileDisplayShop extends TileBase implements ITickable, ICapabilityProvider
{
    /**
     * Display pose values: defaults or whatever toggleRotation sets, saved in NBT and read back
     * through getters.
     */
    private boolean rotation;
    private int rotationDegrees = 0;
    private float xAxisCoord = 0.5F;
    private float yAxisCoord = 1.35F;
    private float zAxisCoord = 0.5F;
    /**
     * Compared against player names; this literal stays until the placer is recorded.
     */
    private String owner = "null";
    /**
     * Price stack in slot 0: a payment must match its item, exact count and enchantments.
     */
    private ItemStackHandler tradingItem;
    /**
     * Sale template in slot 0; its count is the batch size handed out per purchase, while stock
     * holds the total item count available.
     */
    private ItemStackHandler itemToPurchase;
    /**
     * Count of payment items received and not yet paid out.
     */
    private int profit = 0;
    private int stock = 0;
    /**
     * Display slot exposed as the item capability; setTrade fills it with the sale stack.
     */
    private TileDisplayItemHandler itemStackHandler;
    public TileDisplayShop()
    {
        super();
        rotation = true;
        itemStackHandler = new TileDisplayItemHandler(this);
        tradingItem = new ItemStackHandler();
        itemToPurchase = new ItemStackHandler();
    }

    @Override
    public void func_73660_a() {

    }

    /**
     * Configures or restocks the shop from the owner's hotbar slots 0 (goods) and 1 (price).
     * Restocking needs an existing template and a slot-0 stack that matches it; first setup needs
     * both template and price empty. Any other combination is refused with a message, and an empty
     * slot 0 does nothing at all.
     */
    public void setTrade(EntityPlayer player){
        if(PlayerShopMain.ModConfig.ENABLE){
            ItemStack heldItem = player.field_71071_by.func_70301_a(0);
            ItemStack tradeItem = player.field_71071_by.func_70301_a(1);
            if(heldItem.func_190926_b()){

            }else if(!itemToPurchase.getStackInSlot(0).func_190926_b() && ItemStack.areItemStacksEqualUsingNBTShareTag(itemToPurchase.getStackInSlot(0), heldItem)){
                // Example: template of 16 with stock 16, owner adds a matching 16, stock becomes
                // 32 and slot 0 is emptied.
                stock = stock + heldItem.func_190916_E();
                player.field_71071_by.func_70304_b(0);
                player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Added more " + itemToPurchase.getStackInSlot(0).func_82833_r() + " to the stock. You now have " + stock +" to sell total."));
            }else if(itemToPurchase.getStackInSlot(0).func_190926_b() && tradingItem.getStackInSlot(0).func_190926_b()){
                if(heldItem == ItemStack.field_190927_a){
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "You did not set an item for sale. It should be the first slot in your inventory. Check the YouTube video on #Mc-Server-Guides on Discord."));
                }else if(tradeItem == ItemStack.field_190927_a){
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "You did not set an item to trade for. It should be the second slot in your inventory. Check the YouTube video on #Mc-Server-Guides on Discord."));
                }else{
                    // The held slot-0 stack becomes both the sale template and the displayed item,
                    // and its count sets the initial stock of exactly one batch; the slot is then
                    // emptied.
                    itemToPurchase.setStackInSlot(0, heldItem);
                    // The shop keeps its own copy of the price; the player's slot-1 stack stays theirs.
                    tradingItem.setStackInSlot(0, tradeItem.func_77946_l());
                    itemStackHandler.setStackInSlot(0, heldItem);
                    stock = heldItem.func_190916_E();
                    player.field_71071_by.func_70304_b(0);
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "This shop has been set to sell " + heldItem.func_190916_E() + " " + heldItem.func_82833_r() + " for " + tradingItem.getStackInSlot(0).func_190916_E() + " " + tradingItem.getStackInSlot(0).func_82833_r() + "."));
                    notifyUpdate();
                }
            }else{
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "If you are trying to add to the stock of this item make sure to have that item in the first slot of your inventory. If you wish to update this shop, break it, and make a new shop with that update."));
            }
        }else{
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "All trading has been disabled by the host. Please check for an announcement."));
        }
    }

    /**
     * Sells one batch to a non-owner for the held stack. Checks run in order: goods set, price
     * set, stock non-zero, then an exact match on item, count, enchanted flag and enchantment list
     * text. Example: price 5, batch 16, stock 40; paying exactly 5 of the price item leaves stock
     * 24 and raises profit by 5, while holding 6 is rejected as a mismatch.
     */
    public void performTrade(ItemStack item, EntityPlayer player){
        if(PlayerShopMain.ModConfig.ENABLE){
            if(itemToPurchase.getStackInSlot(0).func_190926_b()){
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "Seems like this shop does not have anything for sale... Please let the owner, " + owner +", know!"));
            }else if(tradingItem.getStackInSlot(0).func_190926_b()){
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "The owner, " + owner + ", did not set an item to trade for this. Please let them know they have not finished making this shop!"));
            }else if(stock == 0){
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "It appears that this item is no longer in stock. Please let the owner, " + owner + ", know!"));
            } else if(tradingItem.getStackInSlot(0).func_77973_b() == item.func_77973_b() && tradingItem.getStackInSlot(0).func_190916_E() == item.func_190916_E() && item.func_77948_v() == tradingItem.getStackInSlot(0).func_77948_v() && item.func_77986_q().toString().equals(tradingItem.getStackInSlot(0).func_77986_q().toString())){
                // Stock can drop below a full batch, e.g. 8 left with batch 16; the sale is then
                // refused rather than handing out a partial batch.
                if(itemToPurchase.getStackInSlot(0).func_190916_E() <= stock){
                    stock = stock - itemToPurchase.getStackInSlot(0).func_190916_E();
                    // Payment is taken by emptying the main hand, and the goods are a copy so the
                    // template keeps its count for later sales.
                    player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
                    player.field_71071_by.func_70441_a(itemToPurchase.getStackInSlot(0).func_77946_l());
                    player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "You have purchased " + itemToPurchase.getStackInSlot(0).func_190916_E() + " " + itemToPurchase.getStackInSlot(0).func_82833_r() + " for " + tradingItem.getStackInSlot(0).func_190916_E() +  " " + tradingItem.getStackInSlot(0).func_82833_r()));
                    profit = profit + item.func_190916_E();
                }else{
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "The shop cannot sell the last batch of this item because there isn't "+ itemToPurchase.getStackInSlot(0).func_190916_E() + " in stock. We currently have " + stock + ". Please inform the owner, " + owner + " to restock!"));
                }
                // Syncs after both the sale and the refused partial-batch case.
                notifyUpdate();
            }else{
                player.func_145747_a(new TextComponentString(TextFormatting.RED + "This item does not match what the shop is asking for! You need to trade " + tradingItem.getStackInSlot(0).func_190916_E() + " " + tradingItem.getStackInSlot(0).func_82833_r() +"."));
            }
        }else{
            player.func_145747_a(new TextComponentString(TextFormatting.RED + "All trading has been disabled by the host. Please check for an announcement."));
        }
    }

    /**
     * Drops all profit as stacks of the price item and all stock in template-sized batches at the
     * block position, then syncs. Profit 150 drops 64, 64 and 22; stock 40 with batch 16 drops 16,
     * 16 and 8. Profit stacks are built from the price item type and a count only, so no tag data
     * is carried over.
     */
    public void onPlayerDestroy(World world, BlockPos pos){
        if(profit != 0){
            while(profit > 0){
                if(profit >= 64){
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(tradingItem.getStackInSlot(0).func_77973_b(), 64)));
                    profit = profit - 64;
                }else{
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(tradingItem.getStackInSlot(0).func_77973_b(), profit)));
                    profit = 0;
                }
            }
        }
        if(stock != 0){
            int batchSize = itemToPurchase.getStackInSlot(0).func_190916_E();
            // Requiring a positive batch size keeps an empty template from looping without ever
            // reducing stock.
            while(stock > 0 && batchSize > 0){
                ItemStack copy = itemToPurchase.getStackInSlot(0).func_77946_l();
                copy.func_190920_e(Math.min(batchSize, stock));
                world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), copy));
                // Subtracting a full batch may leave stock negative, which ends the loop; an emptied
                // template drops nothing.
                stock = stock - itemToPurchase.getStackInSlot(0).func_190916_E();
            }
        }
        notifyUpdate();
    }

    /**
     * Display name of the shown stack, or a fixed placeholder text when the display slot is empty.
     */
    public String getDisplayingItemName(){
        if(hasItemStack()){
            return itemStackHandler.getStackInSlot(0).func_82833_r();
        }
        return "null (no item is displaying from our end)";
    }

    /**
     * Owner payout at the given position: splits profit into stacks of at most 64 and reports the
     * total. Example: profit 70 spawns 64 and 6, count ends at 70 and profit at 0.
     */
    public void spawnProfitsInWorld(World world, BlockPos pos, EntityPlayer player){
        if(profit == 0){
            player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "Its a slow day... there's no profit right now. Try advertising your shop on Discord and create a public tpp to your property."));
        }else{
            int count = 0;
            while (profit > 0) {
                if (profit >= 64) {
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(tradingItem.getStackInSlot(0).func_77973_b(), 64)));
                    profit = profit - 64;
                    count = count + 64;
                } else {
                    world.func_72838_d(new EntityItem(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), new ItemStack(tradingItem.getStackInSlot(0).func_77973_b(), profit)));
                    count = count + profit;
                    profit = 0;
                }
            }
            notifyUpdate();
            player.func_145747_a(new TextComponentString(TextFormatting.AQUA + "You earned " + count + " " + tradingItem.getStackInSlot(0).func_82833_r() + " and it has spawned on top of the shop!"));
        }
    }
    public void setOwner(String name){
        owner = name;
    }

    public String getOwner(){return owner;}

    public boolean hasItemStack(){
        return !itemStackHandler.getStackInSlot(0).func_190926_b();
    }

    /**
     * Gives up to count items from the sale template and then clears the display; does nothing
     * unless both the display slot and the template hold items.
     */
    public void extractPurchasingItem(EntityPlayer player, int count){
        if(itemStackHandler.getStackInSlot(0).func_190926_b() || itemToPurchase.getStackInSlot(0).func_190926_b()){
            //do nothing here
        }else{
            // Extraction lowers the template's count, which is also the batch size later purchases
            // use.
            ItemStack extracted = itemToPurchase.extractItem(0, count, false);
            if(!player.field_71071_by.func_70441_a(extracted)){
                // What a full inventory cannot take drops on top of the shop instead of being lost.
                BlockPos pos = func_174877_v();
                field_145850_b.func_72838_d(new EntityItem(field_145850_b, pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p(), extracted));
            }
            itemStackHandler.setStackInSlot(0, ItemStack.field_190927_a);
            notifyUpdate();
        }
    }

    /**
     * Empties only the display slot; the template, price and counters are untouched.
     */
    public void clearItem(){
        if(itemStackHandler.getStackInSlot(0).func_190926_b()){

        }else{
            itemStackHandler.setStackInSlot(0, ItemStack.field_190927_a);
            notifyUpdate();
        }
    }

    /**
     * Text shown on clicks; the full line names the owner, batch size, price and current stock.
     */
    public String getShopInformation(){
        if(PlayerShopMain.ModConfig.ENABLE){
            if(itemToPurchase.getStackInSlot(0).func_190926_b()){
                return "The owner, "+ owner + " has not set the item that is for sale. Please inform him/her. It could have also sold out too.";
            }else if(tradingItem.getStackInSlot(0).func_190926_b()){
                return "The owner, "+ owner + " has not set what item to trade for this displaying item. Please inform him/her to finish building this shop!";
            }else{
                return "Owner, " + owner + ", is selling " + itemToPurchase.getStackInSlot(0).func_190916_E() + " " + itemToPurchase.getStackInSlot(0).func_82833_r() +  " for " + tradingItem.getStackInSlot(0).func_190916_E() + " " + tradingItem.getStackInSlot(0).func_82833_r() + ". The owner has " + stock + " " + itemToPurchase.getStackInSlot(0).func_82833_r() +  " in stock. Right-click with that item/block to trade!";
            }
        }else{
            return "All trading has been disabled by the host. Please check for an announcement.";
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
        compound.func_74757_a("rotation", rotation);
        compound.func_74768_a("rotationDegrees", rotationDegrees);
        compound.func_74776_a("xAxisCoord", xAxisCoord);
        compound.func_74776_a("yAxisCoord", yAxisCoord);
        compound.func_74776_a("zAxisCoord", zAxisCoord);
        // Compound tag for our own itemHandler
        compound.func_74782_a("itemStackHandler", itemStackHandler.serializeNBT());
        compound.func_74782_a("itemStackForSale", tradingItem.serializeNBT());
        compound.func_74782_a("itemStackToPurchase", itemToPurchase.serializeNBT());
        compound.func_74768_a("stock", stock);
        compound.func_74768_a("profit", profit);
        compound.func_74778_a("owner", owner);

        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        // Reads every key writeToNBT writes; a missing key falls back to false, zero or an empty
        // string, so a tag without an owner gives an empty owner name.
        super.func_145839_a(compound);
        this.rotation = compound.func_74767_n("rotation");
        this.rotationDegrees = compound.func_74762_e("rotationDegrees");
        this.xAxisCoord = compound.func_74760_g("xAxisCoord");
        this.yAxisCoord = compound.func_74760_g("yAxisCoord");
        this.zAxisCoord = compound.func_74760_g("zAxisCoord");
        // Custom tag for basic item
        tradingItem.deserializeNBT(compound.func_74775_l("itemStackForSale"));
        itemToPurchase.deserializeNBT(compound.func_74775_l("itemStackToPurchase"));
        this.owner = compound.func_74779_i("owner");
        this.profit = compound.func_74762_e("profit");
        this.stock = compound.func_74762_e("stock");

        // Pass the compound sub-tag itemStackHandler to your ItemStackHandler (will update ItemStackHandler)
        itemStackHandler.deserializeNBT(compound.func_74775_l("itemStackHandler"));
    }

    public ItemStack getItemStack(){
        return itemStackHandler.getStackInSlot(0);
    }

    /**
     * Flips the rotation flag and sets the angle from the facing: 90 for east or west, 0
     * otherwise; only the server side syncs.
     */
    public void toggleRotation(EnumFacing facing)
    {
        this.rotation =  ! rotation;
        switch (facing)
        {
            case EAST:
                this.rotationDegrees = 90;
                break;
            case WEST:
                this.rotationDegrees = 90;
                break;
            default:
                this.rotationDegrees = 0;
                break;
        }
        if (!field_145850_b.field_72995_K)
            notifyUpdate();
    }

    public boolean isRotation()
    {
        return rotation;
    }

    public int getRotationDegrees()
    {
        return rotationDegrees;
    }

    public float getxAxisCoord(){return xAxisCoord;}

    public float getyAxisCoord(){return yAxisCoord;}

    public float getzAxisCoord(){return zAxisCoord;}

    // —— Capabilities ————————————————————————————————————————
    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        // Every side exposes the display slot, so neighbours can see the displayed item; hoppers
        // and pipes can neither take nor add to it.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return true;
        return super.hasCapability(capability, facing);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return (T) itemStackHandler;
        return super.getCapability(capability, facing);
    }

    /**
     * Display-only one-slot handler: each content change pushes a sync to clients, while outside
     * insertion and extraction are refused.
     */
    public class TileDisplayItemHandler extends ItemStackHandler
    {
        private final TileDisplayShop entity;

        public TileDisplayItemHandler(TileDisplayShop entity)
        {
            super(1);
            this.entity = entity;
        }

        @Override
        protected void onContentsChanged(int slot)
        {
            // setStackInSlot calls from setTrade, extractPurchasingItem and clearItem all pass
            // through here, so each one syncs.
            entity.notifyUpdate();
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate)
        {
            // Returning the whole stack as the remainder means nothing is ever accepted.
            return stack;
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate)
        {
            // The displayed stack only pictures the batch; taking it would give free goods.
            return ItemStack.field_190927_a;
        }
    }
}
