// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;
import net.minecraft.resources.*;

public class Attributes {
	public static final Attribute MOVEMENT_SPEED = new Attribute(0.1);
	public record Attribute(double defaultValue) {}
	public static class AttributeInstance {
		private final Attribute attribute;
		private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
		public AttributeInstance(Attribute attribute) { this.attribute = attribute; }
		public AttributeModifier getModifier(ResourceLocation id) { return modifiers.get(id); }
		public void removeModifier(ResourceLocation id) { modifiers.remove(id); }
		public void addTransientModifier(AttributeModifier modifier) {
			if (modifiers.putIfAbsent(modifier.id(), modifier) != null)
				throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		}

		/**
		 * Treats each modifier as a total multiplier but skips the range clamp Minecraft's
		 * attribute applies to the result.
		 */
		public double getValue() {
			double value = attribute.defaultValue();
			for (var modifier : modifiers.values()) value *= 1 + modifier.amount();
			return value;
		}
	}
}
