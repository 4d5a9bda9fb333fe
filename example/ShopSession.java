import com.ixdefen.playershop.PlayerShopMain;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The start: loads the mod on a server through the stand-in loader and plays one short shop
 * session, printing the chat each player gets and each item dropped.
 */
public class ShopSession
{
    /**
     * Server world; the tests pass true for a client copy.
     */
    private static final World world = new World(false);
    private static final EntityPlayer alice = new EntityPlayer("alice");
    private static final EntityPlayer bob = new EntityPlayer("bob");

    public static void main(String[] args) throws Exception
    {
        // Server side: proxy becomes a CommonProxy and the shop is registered as
        // playershop:displayshop.
        Loader.load(PlayerShopMain.class, Side.SERVER);
        Block shop = Block.REGISTRY.getValue("playershop:displayshop");
        BlockPos pos = new BlockPos(0, 64, 0);

        world.place(alice, pos, shop);
        // Slot 0 holds the goods and slot 1 the price: 16 dirt for 1 diamond.
        alice.field_71071_by.setInventorySlotContents(0, new ItemStack(Blocks.field_150346_d, 16));
        alice.field_71071_by.setInventorySlotContents(1, new ItemStack(Items.field_151045_i));
        world.rightClick(alice, pos, EnumHand.MAIN_HAND);
        report();

        // bob reads the shop, is refused with the emerald, then buys with one diamond.
        world.rightClick(bob, pos, EnumHand.MAIN_HAND);
        bob.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.EMERALD));
        world.rightClick(bob, pos, EnumHand.MAIN_HAND);
        bob.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151045_i));
        world.rightClick(bob, pos, EnumHand.MAIN_HAND);
        report();

        // Sneaking collects the paid diamond above the shop; breaking drops what remains.
        alice.setSneaking(true);
        world.rightClick(alice, pos, EnumHand.MAIN_HAND);
        world.breakBlock(alice, pos);
        report();
    }

    /** Prints and clears the chat so far, the colour codes left out as a client would, and the dropped items. */
    private static void report()
    {
        for (EntityPlayer player : new EntityPlayer[] {alice, bob})
        {
            player.messages.forEach(message -> System.out.println(player.func_70005_c_() + ": " + message.replaceAll("\u00a7.", "")));
            player.messages.clear();
        }
        for (EntityItem item : world.items)
            System.out.println("dropped: " + item.getItem().func_190916_E() + " " + item.getItem().func_82833_r() + " at " + item.posX + ", " + item.posY + ", " + item.posZ);
        world.items.clear();
    }
}
