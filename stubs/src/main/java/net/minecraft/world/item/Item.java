// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class Item {
	private final Properties properties;
	public Item(Properties properties) { this.properties = properties; }
	public ItemStack getDefaultInstance() { return new ItemStack(this); }
	public int getDefaultMaxStackSize() { return properties.maxDamage > 0 ? 1 : properties.maxStackSize; }
	public int getMaxDamage() { return properties.maxDamage; }
	public ItemAttributeModifiers getDefaultAttributeModifiers() { return properties.attributes; }
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {}
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {}
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return new InteractionResultHolder<>(InteractionResult.PASS, player.getItemInHand(hand));
	}

	public enum TooltipContext { EMPTY }
	public static class Properties {
		private int maxStackSize = 64, maxDamage;
		private ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;
		public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
		public Properties durability(int maxDamage) { this.maxDamage = maxDamage; return this; }
		public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
	}
	/**
	 * Holds only an attack damage number, whereas Minecraft's record holds a list of attribute
	 * modifier entries.
	 */
	public record ItemAttributeModifiers(double attackDamage) {
		public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0);
	}
}
