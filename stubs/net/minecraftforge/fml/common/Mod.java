// Stand-in for Forge's Mod annotation; not Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    String name();

    String version();

    /** Marks the mod's methods that get the loading events. */
    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler
    {
    }
}
