// Stand-in for the base mod's stack-tag helper.
package com.wariumce.util;

import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public class ItemStackTagCompat {
	public static CompoundTag getOrCreateTag(ItemStack stack) { return stack.customData(); }
	public static void commit(ItemStack stack) {}
}
