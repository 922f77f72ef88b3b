// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.LivingEntity.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	private CompoundTag customData;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item getItem() { return isEmpty() ? Items.AIR : item; }
	public boolean is(Item other) { return getItem() == other; }
	public boolean isEmpty() { return item == null || item == Items.AIR || count <= 0; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void grow(int amount) { count += amount; }
	public void shrink(int amount) { count -= amount; }
	public int getMaxStackSize() { return getItem().getDefaultMaxStackSize(); }
	public int getDamageValue() { return damage; }
	public void consume(int amount, LivingEntity entity) {
		if (!(entity instanceof Player player && player.getAbilities().instabuild)) shrink(amount);
	}

	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (getItem().getMaxDamage() <= 0 || entity instanceof Player player && player.getAbilities().instabuild) return;
		damage += amount;
		if (damage >= getItem().getMaxDamage()) { shrink(1); damage = 0; }
	}

	/**
	 * Hands back a mutable tag kept on the stack, whereas Minecraft stores custom data as an
	 * immutable data component.
	 */
	public CompoundTag customData() { if (customData == null) customData = new CompoundTag(); return customData; }
	public void inventoryTick(Level level, Entity entity, int slot, boolean selected) {
		getItem().inventoryTick(this, level, entity, slot, selected);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return getItem().use(level, player, hand);
	}

	public String toString() {
		return getCount() + " " + BuiltInRegistries.ITEM.getKey(getItem()) + (damage > 0 ? " damage " + damage : "");
	}
}
