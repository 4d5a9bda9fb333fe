// Stand-in for Minecraft's BlockFaceShape; not the game.
package net.minecraft.block.state;

public enum BlockFaceShape
{
    /**
     * Minecraft's enum has more shapes than these two.
     */
    SOLID, UNDEFINED
}
