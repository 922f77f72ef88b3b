// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.*;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
	public final List<ItemStack> offhand = new ArrayList<>(List.of(ItemStack.EMPTY));
	public int selected;
	private final Player player;
	public Inventory(Player player) { this.player = player; }
	public ItemStack getSelected() { return items.get(selected); }

	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (ItemStack slot : items) {
			if (stack.isEmpty()) break;
			if (!slot.isEmpty() && ItemStack.isSameItemSameComponents(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int index = 0; index < items.size() && !stack.isEmpty(); index++) {
			if (items.get(index).isEmpty()) {
				items.set(index, stack.copy());
				items.get(index).setCount(Math.min(stack.getCount(), stack.getMaxStackSize()));
				stack.shrink(items.get(index).getCount());
			}
		}
		return stack.getCount() < before;
	}

	public void tick() {
		for (List<ItemStack> compartment : List.of(items, offhand))
			for (int slot = 0; slot < compartment.size(); slot++)
				if (!compartment.get(slot).isEmpty())
					compartment.get(slot).inventoryTick(player.level(), player, slot, selected == slot);
	}
}
