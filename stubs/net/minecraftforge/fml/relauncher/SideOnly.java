// Stand-in for Forge's SideOnly; not Forge. Nothing is stripped here: both sides keep every member.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
