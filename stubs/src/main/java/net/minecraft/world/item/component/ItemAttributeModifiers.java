// Stand-in for Minecraft's ItemAttributeModifiers (not rebuilt): the attack damage bonus alone.
package net.minecraft.world.item.component;

public record ItemAttributeModifiers(double attackDamage) {
    public static final ItemAttributeModifiers EMPTY = new ItemAttributeModifiers(0);
}
