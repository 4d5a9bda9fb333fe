/*
 * JUnit tests that load the mod as a server, place a display shop owned by alice at a fixed
 * position, and drive it through right-clicks, sneaking clicks, block breaking and saved data.
 * Before each test, placeShop builds the shop and keeps its tile. The helpers set the held stack,
 * click, and return the player's latest chat line, which assertions match by substring. Shop state
 * is read through getShopInformation, the saved compound and the stacks collected in world.items.
 * load rewrites one saved number to reach states such as large stock or profit without playing
 * them out.
 */
package com.ixdefen.playershop;

import static org.junit.Assert.*;

import com.ixdefen.playershop.blocks.shop.BlockDisplayShop;
import com.ixdefen.playershop.blocks.shop.TileDisplayShop;
import com.ixdefen.playershop.proxy.ClientProxy;
import com.ixdefen.playershop.proxy.CommonProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.junit.Before;
import org.junit.Test;

public class PlayerShopTest
{
    /**
     * Items left by breaking the shop lie at this height (64.0), and items handed out above it lie
     * one block higher (65.0), as drops() reports them.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * JUnit makes a new instance for each test, so each test starts with its own world and
     * players; static state such as PlayerShopMain.ModConfig.ENABLE and the registries carries
     * over.
     */
    private final World world = new World(false);
    private final EntityPlayer alice = new EntityPlayer("alice");
    private final EntityPlayer bob = new EntityPlayer("bob");
    private Block shop;
    /**
     * Both are filled by placeShop; tile is the shop's tile entity at POS, which the tests read
     * and rewrite directly.
     */
    private TileDisplayShop tile;

    @Before
    public void placeShop() throws Exception
    {
        // Runs before every test, so a test that loads the mod as a client is followed by a server
        // load again.
        Loader.load(PlayerShopMain.class, Side.SERVER);
        shop = Block.REGISTRY.getValue("playershop:displayshop");
        world.place(alice, POS, shop);
        // Placing the shop is expected to leave a TileDisplayShop at POS; any other tile makes
        // this cast fail every test.
        tile = (TileDisplayShop) world.func_175625_s(POS);
    }

    private static ItemStack dirt(int count)
    {
        return new ItemStack(Blocks.field_150346_d, count);
    }

    private static ItemStack diamonds(int count)
    {
        return new ItemStack(Items.field_151045_i, count);
    }

    private static boolean same(ItemStack expected, ItemStack actual)
    {
        // True for the same item and tag with equal counts; empty stacks count as 0, so any two
        // empty stacks match.
        return ItemStack.areItemStacksEqualUsingNBTShareTag(expected, actual);
    }

    /** Right-clicks the shop with the main hand; returns the last chat line the player got. */
    private String click(EntityPlayer player)
    {
        world.rightClick(player, POS, EnumHand.MAIN_HAND);
        // Throws when the player has had no chat at all, since size() - 1 is then -1.
        return player.messages.get(player.messages.size() - 1);
    }

    private String pay(EntityPlayer player, ItemStack held)
    {
        // Replaces whatever the selected slot holds (slot 0 unless a test changes field_70461_c)
        // before clicking.
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        return click(player);
    }

    /** alice, slot 0 selected, sets the shop to sell 16 dirt for 1 diamond. */
    private String setUpShop()
    {
        // Slot 1 holds the price and slot 0, the selected slot, holds the goods: 16 dirt for 1
        // diamond.
        alice.field_71071_by.setInventorySlotContents(1, diamonds(1));
        return pay(alice, dirt(16));
    }

    /** Changes one saved number of the shop, as a save made with that number would load. */
    private void load(String key, int value)
    {
        // A round trip through the save: write everything, overwrite one int, read it all back, so
        // load("stock", 40) gives 40 dirt in stock without the trades that would lead there.
        NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
        saved.func_74768_a(key, value);
        tile.func_145839_a(saved);
    }

    private List<String> drops()
    {
        List<String> drops = new ArrayList<>();
        // Entries read like "16 Dirt at y 64.0"; posY is a double, hence the .0.
        for (EntityItem item : world.items)
            drops.add(item.getItem().func_190916_E() + " " + item.getItem().func_82833_r() + " at y " + item.posY);
        return drops;
    }

    @Test
    public void loadingGivesEachSideItsProxyAndRegistersTheShop() throws Exception
    {
        // Loaded as a server, the common proxy is expected; the client load at the end of this
        // test expects ClientProxy instead.
        assertEquals(CommonProxy.class, PlayerShopMain.proxy.getClass());
        ItemBlock item = (ItemBlock) Item.REGISTRY.getValue("playershop:displayshop");
        assertTrue(shop instanceof BlockDisplayShop);
        assertSame(shop, item.getBlock());
        assertSame(PlayerShopMain.creativeTab, item.getCreativeTab());
        // The creative tab's icon stack is expected to be a diamond.
        assertSame(Items.field_151045_i, item.getCreativeTab().func_78016_d().func_77973_b());
        List<String> tooltip = new ArrayList<>();
        item.addInformation(new ItemStack(item), world, tooltip, null);
        assertTrue(tooltip.get(0).contains("Unprotected placement can lead to looting"));
        NBTTagCompound saved = new NBTTagCompound();
        // A compound holding only the tile id must be enough for TileEntity.create to build the
        // shop's tile, as loading a saved world needs.
        saved.func_74778_a("id", "playershopshop");
        assertTrue(TileEntity.create(world, saved) instanceof TileDisplayShop);
        Loader.load(PlayerShopMain.class, Side.CLIENT);
        assertEquals(ClientProxy.class, PlayerShopMain.proxy.getClass());
    }

    @Test
    public void placerBecomesTheOwner()
    {
        assertEquals("alice", tile.getOwner());
        // The ownership message is expected as alice's first chat line, sent when she placed the
        // shop in placeShop.
        assertTrue(alice.messages.get(0).contains("official owner of this shop"));
    }

    @Test
    public void ownerSetsTheShopToSellSlotZeroForSlotOne()
    {
        assertTrue(setUpShop().contains("set to sell 16 Dirt for 1 Diamond."));
        assertTrue(tile.getShopInformation().contains("selling 16 Dirt for 1 Diamond. The owner has 16 Dirt in stock"));
        // Setting up takes the goods out of slot 0 but leaves the price diamond in slot 1.
        assertTrue(alice.field_71071_by.func_70301_a(0).func_190926_b());
        assertTrue(same(diamonds(1), alice.field_71071_by.func_70301_a(1)));
    }

    @Test
    public void priceStaysWhenTheOwnersStackGrows()
    {
        setUpShop();
        // func_70441_a merges this diamond into slot 1, making 2; the purchase for one diamond
        // afterwards shows the price count was fixed when the shop was set up.
        alice.field_71071_by.func_70441_a(diamonds(1));
        assertEquals(2, alice.field_71071_by.func_70301_a(1).func_190916_E());
        assertTrue(pay(bob, diamonds(1)).contains("You have purchased 16 Dirt for 1 Diamond"));
    }

    @Test
    public void setUpWithoutAPriceNamesTheSecondSlotAndSetsNothing()
    {
        // Slot 1 is empty here, so there is no price: the shop refuses and the dirt stays in slot
        // 0.
        assertTrue(pay(alice, dirt(16)).contains("It should be the second slot"));
        assertTrue(same(dirt(16), alice.field_71071_by.func_70301_a(0)));
        assertTrue(tile.getShopInformation().contains("has not set the item that is for sale"));
    }

    @Test
    public void sameBatchRestocksAndAnotherItemIsRefused()
    {
        setUpShop();
        // A second batch of the same 16 dirt adds to stock, 16 + 16 = 32, while diamonds are
        // refused as stock.
        assertTrue(pay(alice, dirt(16)).contains("Added more Dirt to the stock. You now have 32 to sell total."));
        assertTrue(alice.field_71071_by.func_70301_a(0).func_190926_b());
        assertTrue(pay(alice, diamonds(16)).contains("If you are trying to add to the stock"));
        assertTrue(tile.getShopInformation().contains("has 32 Dirt in stock"));
    }

    @Test
    public void emptyHandOrOwnersOtherSlotReadsTheShop()
    {
        assertTrue(click(bob).contains("has not set the item that is for sale"));
        setUpShop();
        assertTrue(click(bob).contains("Owner, alice, is selling 16 Dirt for 1 Diamond. The owner has 16 Dirt in stock."));
        // With slot 1 selected, which holds the price diamond, the owner's click reads the shop
        // instead of restocking.
        alice.field_71071_by.field_70461_c = 1;
        assertTrue(click(alice).contains("Owner, alice, is selling 16 Dirt"));
    }

    @Test
    public void onlyTheExactPriceBuysABatch()
    {
        // Before setup, even the right payment buys nothing.
        assertTrue(pay(bob, diamonds(1)).contains("does not have anything for sale"));
        setUpShop();
        ItemStack enchanted = diamonds(1);
        enchanted.addEnchantment("minecraft:fortune", 3);
        // Wrong item, wrong count (2 for a price of 1) and wrong tag (an enchantment) are each
        // refused, so item, count and tag must all match.
        for (ItemStack wrong : Arrays.asList(new ItemStack(Items.EMERALD), diamonds(2), enchanted))
            assertTrue(pay(bob, wrong).contains("does not match what the shop is asking for"));
        assertTrue(pay(bob, diamonds(1)).contains("You have purchased 16 Dirt for 1 Diamond"));
        // The diamond held in slot 0 is spent and the 16 dirt land in slot 0, leaving slot 1
        // empty.
        assertTrue(same(dirt(16), bob.field_71071_by.func_70301_a(0)));
        assertTrue(bob.field_71071_by.func_70301_a(1).func_190926_b());
        assertTrue(tile.getShopInformation().contains("has 0 Dirt in stock"));
        // The one diamond paid is kept as profit in the saved "profit" value.
        assertEquals(1, tile.func_189515_b(new NBTTagCompound()).func_74762_e("profit"));
        assertTrue(pay(bob, diamonds(1)).contains("no longer in stock"));
        // Stock 8 is below the batch of 16, so no whole batch can be sold.
        load("stock", 8);
        assertTrue(pay(bob, diamonds(1)).contains("cannot sell the last batch"));
    }

    @Test
    public void sneakingOwnerCollectsTheProfitAboveTheShop()
    {
        setUpShop();
        alice.setSneaking(true);
        // With no profit yet, the owner's sneaking click only reports a slow day.
        assertTrue(click(alice).contains("slow day"));
        load("profit", 150);
        bob.setSneaking(true);
        assertTrue(click(bob).contains("Only the owner"));
        // A profit of 150 is handed out as stacks of at most 64: 64 + 64 + 22 = 150, all one block
        // above the shop.
        assertTrue(click(alice).contains("You earned 150 Diamond"));
        assertEquals(Arrays.asList("64 Diamond at y 65.0", "64 Diamond at y 65.0", "22 Diamond at y 65.0"), drops());
    }

    @Test
    public void breakingDropsProfitAndStockAtTheShop()
    {
        setUpShop();
        load("stock", 40);
        load("profit", 70);
        world.breakBlock(alice, POS);
        // Profit 70 drops as diamonds 64 + 6, and stock 40 drops as dirt in batches of 16: 16 + 16
        // + 8, all at the shop's own height.
        assertEquals(Arrays.asList("64 Diamond at y 64.0", "6 Diamond at y 64.0", "16 Dirt at y 64.0", "16 Dirt at y 64.0", "8 Dirt at y 64.0"), drops());
        assertNull(world.func_175625_s(POS));
    }

    @Test
    public void savedShopLoadsBackThroughItsTileId() throws Exception
    {
        setUpShop();
        // Restocking to 32 and then one sale leave 16 dirt in stock and a profit of 1, so the save
        // holds a shop mid-trade.
        pay(alice, dirt(16));
        pay(bob, diamonds(1));
        NBTTagCompound saved = tile.func_189515_b(new NBTTagCompound());
        TileDisplayShop loaded = (TileDisplayShop) TileEntity.create(world, saved);
        // Writing the loaded tile must give back exactly the compound it was created from.
        assertEquals(saved, loaded.func_189515_b(new NBTTagCompound()));
        assertTrue(loaded.getShopInformation().contains("Owner, alice, is selling 16 Dirt for 1 Diamond. The owner has 16 Dirt"));
        assertEquals("Dirt", loaded.getDisplayingItemName());
    }

    @Test
    public void clientCopiesGetTheSameShop()
    {
        setUpShop();
        // The server tile's save is the reference; both client copies must end with it, one fed by
        // the update packet and one by the update tag.
        NBTTagCompound server = tile.func_189515_b(new NBTTagCompound());
        World client = new World(true);
        BlockPos other = new BlockPos(1, 64, 0);
        // The shop is placed at both positions on the client world first, so each position has a
        // tile to receive the data.
        client.place(alice, POS, shop);
        client.place(alice, other, shop);
        ((TileDisplayShop) client.func_175625_s(POS)).onDataPacket(null, tile.func_189518_D_());
        ((TileDisplayShop) client.func_175625_s(other)).handleUpdateTag(tile.func_189517_E_());
        assertEquals(server, client.func_175625_s(POS).func_189515_b(new NBTTagCompound()));
        assertEquals(server, client.func_175625_s(other).func_189515_b(new NBTTagCompound()));
    }

    @Test
    public void displaySlotShowsTheGoodsOnEverySide()
    {
        setUpShop();
        // Through the bottom face's item handler, a hopper can neither take the goods (extract
        // gives empty) nor add to them (the inserted dirt comes back).
        ItemStackHandler hopper = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN);
        assertTrue(hopper.extractItem(0, 64, false).func_190926_b());
        assertTrue(same(dirt(1), hopper.insertItem(0, dirt(1), false)));
        // Every face shows the same 16 dirt in slot 0.
        for (EnumFacing facing : EnumFacing.values())
            assertTrue(same(dirt(16), tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, facing).getStackInSlot(0)));
        assertEquals("Dirt", tile.getDisplayingItemName());
        // Facing west is expected to give 90 degrees with rotation off; facing north returns to 0
        // with it on.
        tile.toggleRotation(EnumFacing.WEST);
        assertEquals("false 90", tile.isRotation() + " " + tile.getRotationDegrees());
        tile.toggleRotation(EnumFacing.NORTH);
        assertEquals("true 0", tile.isRotation() + " " + tile.getRotationDegrees());
        // After clearItem the display name reads as the no-item text and extracting gives bob
        // nothing, while the shop information still reports 16 dirt.
        tile.clearItem();
        assertEquals("null (no item is displaying from our end)", tile.getDisplayingItemName());
        tile.extractPurchasingItem(bob, 5);
        assertTrue(bob.field_71071_by.func_70301_a(0).func_190926_b());
        assertTrue(tile.getShopInformation().contains("selling 16 Dirt"));
    }

    /**
     * The timeout makes a test that hangs while handing over the batch fail instead of stalling
     * the run.
     */
    @Test(timeout = 2000)
    public void extractPurchasingItemHandsOverPartOfTheBatch() throws Exception
    {
        setUpShop();
        ItemStackHandler display = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
        // Taking 5 of the batch gives bob 5 dirt, empties the display slot and leaves the shop
        // selling the other 11.
        tile.extractPurchasingItem(bob, 5);
        assertTrue(same(dirt(5), bob.field_71071_by.func_70301_a(0)));
        assertTrue(display.getStackInSlot(0).func_190926_b());
        assertTrue(tile.getShopInformation().contains("selling 11 Dirt"));
        // Break the shop, discard its drops and run placeShop again for a new shop at POS in the
        // same world.
        world.breakBlock(alice, POS);
        world.items.clear();
        placeShop();
        setUpShop();
        // All 36 slots of bob's inventory hold emeralds, so none is free for the dirt.
        for (int slot = 0; slot < 36; slot++)
            bob.field_71071_by.setInventorySlotContents(slot, new ItemStack(Items.EMERALD));
        tile.extractPurchasingItem(bob, 16);
        world.breakBlock(alice, POS);
        // The 16 dirt that do not fit are expected dropped one block above the shop; the emptied
        // shop drops nothing more when broken.
        assertEquals(Arrays.asList("16 Dirt at y 65.0"), drops());
    }

    @Test
    public void disabledTradingAnswersEveryAction()
    {
        // ENABLE is static and outlives this test, so the finally block sets it back even when an
        // assertion fails.
        PlayerShopMain.ModConfig.ENABLE = false;
        try
        {
            assertTrue(setUpShop().contains("All trading has been disabled"));
            assertTrue(click(bob).contains("All trading has been disabled"));
            assertTrue(pay(bob, diamonds(1)).contains("All trading has been disabled"));
        }
        finally
        {
            PlayerShopMain.ModConfig.ENABLE = true;
        }
        // Once trading is enabled again, the same setup and purchase work.
        setUpShop();
        assertTrue(pay(bob, diamonds(1)).contains("You have purchased"));
    }
}
