// Stand-in for Minecraft's World; not the game. Its place, rightClick and breakBlock do what the
// game does when a player places, right-clicks or breaks a block.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    /** The items spawned in this world, oldest first. */
    public final List<EntityItem> items = new ArrayList<>();
    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();

    public World(boolean remote)
    {
        field_72995_K = remote;
    }

    public TileEntity func_175625_s(BlockPos pos)
    {
        return tiles.get(pos);
    }

    public IBlockState func_180495_p(BlockPos pos)
    {
        return states.get(pos);
    }

    public boolean func_72838_d(Entity entity)
    {
        // Only items are kept and true is always returned; the game's world tracks every entity.
        if (entity instanceof EntityItem)
            items.add((EntityItem) entity);
        return true;
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags)
    {
        // Would send the block's change to clients; there are none here.
    }

    public void place(EntityPlayer player, BlockPos pos, Block block)
    {
        IBlockState state = block.getDefaultState();
        states.put(pos, state);
        if (block.hasTileEntity(state))
        {
            TileEntity tile = block.createTileEntity(this, state);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
        block.func_180633_a(this, pos, state, player, player.func_184586_b(EnumHand.MAIN_HAND));
    }

    public boolean rightClick(EntityPlayer player, BlockPos pos, EnumHand hand)
    {
        IBlockState state = states.get(pos);
        // Facing and hit point are fixed here; the game passes where the player aimed.
        return state.func_177230_c().func_180639_a(this, pos, state, player, hand, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    public void breakBlock(EntityPlayer player, BlockPos pos)
    {
        IBlockState state = states.get(pos);
        state.func_177230_c().func_176208_a(this, pos, state, player);
        states.remove(pos);
        tiles.remove(pos);
    }
}
