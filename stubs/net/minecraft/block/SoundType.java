// Stand-in for Minecraft's SoundType; not the game. There are no sounds here.
package net.minecraft.block;

public class SoundType
{
    public static final SoundType field_185851_d = new SoundType();
}
