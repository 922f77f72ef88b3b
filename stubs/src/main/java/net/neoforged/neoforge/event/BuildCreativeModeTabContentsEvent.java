// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent.
package net.neoforged.neoforge.event;

import java.util.*;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final List<ItemStack> parentEntries, searchEntries;
	public BuildCreativeModeTabContentsEvent(List<ItemStack> parentEntries, List<ItemStack> searchEntries) {
		this.parentEntries = parentEntries;
		this.searchEntries = searchEntries;
	}

	public List<ItemStack> getParentEntries() { return parentEntries; }
	public List<ItemStack> getSearchEntries() { return searchEntries; }
	/**
	 * Entries are matched on item alone, so stacks differing only in components are removed too,
	 * whereas NeoForge also compares components.
	 */
	public void remove(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) parentEntries.removeIf(entry -> entry.getItem() == stack.getItem());
		if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) searchEntries.removeIf(entry -> entry.getItem() == stack.getItem());
	}
}
