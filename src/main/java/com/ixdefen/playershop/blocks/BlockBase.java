/*
 * A Block whose constructor uses one given string as both its registry name and its unlocalized
 * name.
 */
package com.ixdefen.playershop.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockBase extends Block
{
    protected String name;

    public BlockBase(Material material, String registryName)
    {
        super(material);
        setRegistryName(registryName);
        func_149663_c(registryName);
    }
}
