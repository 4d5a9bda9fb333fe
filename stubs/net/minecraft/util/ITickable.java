// Stand-in for Minecraft's ITickable; not the game. The stand-in world does not tick.
package net.minecraft.util;

public interface ITickable
{
    void func_73660_a();
}
