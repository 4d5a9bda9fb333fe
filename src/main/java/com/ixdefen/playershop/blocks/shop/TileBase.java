/*
 * Base tile entity that keeps client copies in step with the server by sending the whole NBT save
 * data, both in block-update packets and in the chunk update tag. Subclasses call notifyUpdate
 * after changing state, and the client applies received data through its normal read method.
 */
package com.ixdefen.playershop.blocks.shop;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class TileBase extends TileEntity
{
    public TileBase(){
        super();
    }

    public void notifyUpdate(){
        IBlockState state = this.func_145831_w().func_180495_p(this.func_174877_v());
        // Re-posts the unchanged state with flag 3, which notifies neighbours and sends this
        // tile's update packet to watching clients.
        this.func_145831_w().func_184138_a(this.func_174877_v(), state, state, 3);
    }

    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
        // Keeps the tile entity through state changes of the same block and replaces it only when
        // the block itself changes.
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    public final SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(this.func_174877_v(), -999, this.func_189515_b(new NBTTagCompound()));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public final void onDataPacket(NetworkManager networkManager, SPacketUpdateTileEntity packet) {
        super.onDataPacket(networkManager, packet);
        this.func_145839_a(packet.func_148857_g());
    }

    public final NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    public final void handleUpdateTag(NBTTagCompound tag)
    {
        this.func_145839_a(tag);
    }
}
