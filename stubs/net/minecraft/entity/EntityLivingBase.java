// Stand-in for Minecraft's EntityLivingBase; not the game.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.text.ITextComponent;

public abstract class EntityLivingBase extends Entity
{
    /** The chat this entity was sent, oldest first; there is no client to show it. */
    public final List<String> messages = new ArrayList<>();
    private final String name;
    private boolean sneaking;

    protected EntityLivingBase(String name)
    {
        this.name = name;
    }

    public String func_70005_c_()
    {
        return name;
    }

    public void func_145747_a(ITextComponent message)
    {
        messages.add(message.getUnformattedText());
    }

    public boolean func_70093_af()
    {
        return sneaking;
    }

    public void setSneaking(boolean sneaking)
    {
        this.sneaking = sneaking;
    }
}
