// Stand-in for Minecraft's ITextComponent, a chat message; not the game.
package net.minecraft.util.text;

public interface ITextComponent
{
    String getUnformattedText();
}
