// Stand-in for Minecraft's Block (net.minecraft.block), with Forge's additions; not the game.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block>
{
    public static final IForgeRegistry<Block> REGISTRY = new IForgeRegistry<>();

    private final IBlockState defaultState = () -> this;
    private CreativeTabs creativeTab;

    /**
     * The material is dropped here, while Minecraft's Block stores it.
     */
    public Block(Material material)
    {
    }

    public IBlockState getDefaultState()
    {
        return defaultState;
    }

    public CreativeTabs getCreativeTab()
    {
        return creativeTab;
    }

    public Block func_149647_a(CreativeTabs tab)
    {
        creativeTab = tab;
        return this;
    }

    // Hardness, sound, light opacity and the unlocalized name only serve the game's mining,
    // sounds, lighting and translations, none of which run here.
    public Block func_149711_c(float hardness)
    {
        return this;
    }

    public Block func_149672_a(SoundType sound)
    {
        return this;
    }

    public Block func_149713_g(int opacity)
    {
        return this;
    }

    public Block func_149663_c(String name)
    {
        return this;
    }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return false;
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
    }

    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
    }

    /**
     * This is always false here, unlike Forge, which answers true for a block that implements
     * ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state)
    {
        return false;
    }

    public TileEntity createTileEntity(World world, IBlockState state)
    {
        return null;
    }

    public boolean func_149662_c(IBlockState state)
    {
        return true;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return true;
    }

    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.SOLID;
    }

    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag)
    {
    }
}
