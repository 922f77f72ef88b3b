// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import java.util.*;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	protected Player(Level level) { super(EntityType.PLAYER, level); }
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public ItemCooldowns getCooldowns() { return cooldowns; }
	public abstract void displayClientMessage(Component message, boolean overlay);
	public ItemStack getItemInHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
	}

	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		if (stack.isEmpty()) return null;
		// Spawns at eye height minus 0.3 as Minecraft does, but with no throw velocity or pickup
		// delay.
		ItemEntity item = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		level().addFreshEntity(item);
		return item;
	}

	public void tick() { super.tick(); inventory.tick(); cooldowns.tick(); }
	public static class Abilities { public boolean instabuild; }
	public static class Inventory {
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
				// Matches by item alone; Minecraft also requires equal components and tries the
				// selected and offhand slots first.
				if (slot.getItem() == stack.getItem() && !slot.isEmpty()) {
					int moved = Math.max(0, Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount()));
					slot.grow(moved);
					stack.shrink(moved);
				}
			}
			for (int index = 0; index < items.size() && !stack.isEmpty(); index++) {
				if (items.get(index).isEmpty()) {
					items.set(index, new ItemStack(stack.getItem(), Math.min(stack.getCount(), stack.getMaxStackSize())));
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
	public static class ItemCooldowns {
		public final Map<Item, Integer> cooldowns = new LinkedHashMap<>();
		public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
		public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
		public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
	}
}
