// Stand-in for Minecraft's Attribute (not rebuilt).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(double defaultValue) {
}
