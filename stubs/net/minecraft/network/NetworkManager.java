// Stand-in for Minecraft's NetworkManager, a connection to a client; not the game. There are no clients here.
package net.minecraft.network;

public class NetworkManager
{
}
