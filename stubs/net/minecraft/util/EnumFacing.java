// Stand-in for Minecraft's EnumFacing; not the game.
package net.minecraft.util;

public enum EnumFacing
{
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
