// Stand-in for the base mod's stack-tag helper (not rebuilt): the tag is the stack's own custom data.
package com.wariumce.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackTagCompat {
    public static CompoundTag getOrCreateTag(ItemStack stack) {
        return stack.customData();
    }

    public static void commit(ItemStack stack) {
    }
}
