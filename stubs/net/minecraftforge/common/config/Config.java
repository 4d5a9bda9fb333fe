// Stand-in for Forge's Config annotation; not Forge. There is no config file here: the values stay as the code sets them.
package net.minecraftforge.common.config;

/**
 * This has no runtime retention, unlike Forge's, so reflection never sees it here.
 */
public @interface Config
{
    String modid();

    String name();

    Type type();

    String category();

    enum Type
    {
        INSTANCE
    }

    @interface Comment
    {
        String value();
    }
}
