/*
 * Defines a creative-mode tab under a caller-given label, overriding one inherited method to
 * return a stack of one vanilla item.
 */
package com.ixdefen.playershop.util;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class IxdeFenCreativeTab extends CreativeTabs{
    
        public IxdeFenCreativeTab(String label) {
            super(label);
   
        }
    
        @Override
        public ItemStack func_78016_d() {
            // Builds a new one-item stack on every call instead of keeping a shared instance.
            return new ItemStack(Items.field_151045_i);
        }
    
    }
