// Stand-in for Forge's Capability, a kind of access a tile offers; not Forge.
package net.minecraftforge.common.capabilities;

public class Capability<T>
{
}
