// Stand-in for Minecraft's TextFormatting, the chat colour codes; not the game.
package net.minecraft.util.text;

public enum TextFormatting
{
    RED('c'), AQUA('b'), DARK_AQUA('3');

    private final String code;

    TextFormatting(char code)
    {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString()
    {
        return code;
    }
}
