// Stand-in for Forge's CapabilityItemHandler; not Forge. Its handlers are ItemStackHandlers here.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler
{
    public static final Capability<ItemStackHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
