/*
 * A shop block that owns a TileDisplayShop and turns player actions into calls on it, with all
 * shop logic on the server side. Placing it records the placer's name as owner, and breaking it
 * asks the tile to drop its profit and stock. Right-click is routed by who clicks and how: the
 * owner sneaking collects profit, a non-owner sneaking is refused, the owner holding an item in
 * hotbar slot 0 stocks the shop, other players holding an item try to buy, and the remaining cases
 * show the shop details.
 */
package com.ixdefen.playershop.blocks.shop;

import com.ixdefen.playershop.PlayerShopMain;
import com.ixdefen.playershop.blocks.BlockBase;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDisplayShop extends BlockBase
{

    /**
     * The registry name goes to the base class and is also kept in name; hardness 3 and light
     * opacity 0 let light pass through the block.
     */
    public BlockDisplayShop(String registryName){
        super(Material.field_151575_d, registryName);
        this.func_149647_a(PlayerShopMain.creativeTab);
        this.name = registryName;
        func_149711_c(3.0F);
        func_149672_a(SoundType.field_185851_d);
        func_149713_g(0);

    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        // The cast assumes the tile here is a TileDisplayShop; the null check below only covers a
        // missing tile.
        TileDisplayShop tileEntity = (TileDisplayShop)world.func_175625_s(pos);
        ItemStack heldItem = player.func_184586_b(hand);
        // The client side only reports the click as handled; every shop change happens on the
        // server.
        if(!world.field_72995_K && tileEntity != null){
            if(player.func_70093_af()){
                // Ownership is a plain comparison of the stored owner name with the clicker's
                // name.
                if(tileEntity.getOwner().equals(player.func_70005_c_())){
                    // Profit is dropped one block above the shop.
                    tileEntity.spawnProfitsInWorld(world, new BlockPos(pos.func_177958_n(), pos.func_177956_o() + 1, pos.func_177952_p()), player);
                }else{
                    player.func_145747_a(new TextComponentString(TextFormatting.RED + "Only the owner of this shop can shift right click."));
                }

                return true;
            }
            // An empty hand gets the shop information whoever clicks.
            if(!heldItem.func_190926_b()){
                if(tileEntity.getOwner().equals(player.func_70005_c_())){
                    // The owner sets up or restocks the shop from the first hotbar slot
                    if(player.field_71071_by.field_70461_c == 0){
                        tileEntity.setTrade(player);
                    }else{
                        player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + tileEntity.getShopInformation()));
                    }
                }else{
                    // Non-owners pay with the stack in the hand they clicked with; performTrade
                    // checks it against the price.
                    tileEntity.performTrade(heldItem, player);
                }
            }else{
                player.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + tileEntity.getShopInformation()));
            }
            return true;
        }
        return true;
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        super.func_180633_a(worldIn, pos, state, placer, stack);
        // Server only: the placer's name becomes the owner, which later gates restocking and
        // profit collection.
        if(!worldIn.field_72995_K){
            TileDisplayShop tileEntity = (TileDisplayShop) worldIn.func_175625_s(pos);
            tileEntity.setOwner(placer.func_70005_c_());
            placer.func_145747_a(new TextComponentString(TextFormatting.DARK_AQUA + "You have been set as the official owner of this shop. Watch this video on how to get started: "));
        }
    }

    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        super.func_176208_a(worldIn, pos, state, player);
        // Runs before the block is removed, so the tile still exists and can spill its unpaid
        // profit and remaining stock at the block position.
        if(!worldIn.field_72995_K){
            TileDisplayShop tileEntity = (TileDisplayShop) worldIn.func_175625_s(pos);
            tileEntity.onPlayerDestroy(worldIn, pos);
        }
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        // Each placed block gets its own fresh shop tile.
        return new TileDisplayShop();
    }

    @Deprecated
    @Override
    public boolean func_149662_c(IBlockState state) {
        // Not opaque and not a full cube, so neighbouring faces still render and the block is not
        // treated as solid for light.
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        // No face offers a solid side to things that attach to neighbouring blocks.
        return BlockFaceShape.UNDEFINED;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add("Player shop block placed locally at a protected base or guild claim. Note: Unprotected placement can lead to looting.");
    }
}
