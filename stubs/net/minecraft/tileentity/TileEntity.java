// Stand-in for Minecraft's TileEntity, with Forge's additions; not the game.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class TileEntity implements ICapabilityProvider
{
    /** Saved id to tile class, as GameRegistry.registerTileEntity fills it. */
    public static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();

    public World field_145850_b;
    private BlockPos pos;

    /** Loads a saved tile into the world: its class is found by the saved id. */
    public static TileEntity create(World world, NBTTagCompound compound) throws ReflectiveOperationException
    {
        // An unknown id throws here, unlike Minecraft, which logs it and returns null.
        TileEntity tile = REGISTRY.get(compound.func_74779_i("id")).newInstance();
        tile.field_145850_b = world;
        tile.func_145839_a(compound);
        return tile;
    }

    public void setWorldAndPos(World world, BlockPos pos)
    {
        field_145850_b = world;
        this.pos = pos;
    }

    public World func_145831_w()
    {
        return field_145850_b;
    }

    public BlockPos func_174877_v()
    {
        return pos;
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // An unregistered class writes no id here, unlike Minecraft, which throws.
        REGISTRY.forEach((id, type) -> {
            if (type == getClass())
                compound.func_74778_a("id", id);
        });
        compound.func_74768_a("x", pos.func_177958_n());
        compound.func_74768_a("y", pos.func_177956_o());
        compound.func_74768_a("z", pos.func_177952_p());
        return compound;
    }

    public void func_145839_a(NBTTagCompound compound)
    {
        pos = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
    }

    @Override
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        return false;
    }

    @Override
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        return null;
    }
}
