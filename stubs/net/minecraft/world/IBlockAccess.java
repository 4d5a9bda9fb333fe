// Stand-in for Minecraft's IBlockAccess; not the game.
package net.minecraft.world;

public interface IBlockAccess
{
}
