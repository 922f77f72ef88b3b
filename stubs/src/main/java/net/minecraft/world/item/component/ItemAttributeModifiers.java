// Stand-in for Minecraft's ItemAttributeModifiers.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage) {
	public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0);
}
