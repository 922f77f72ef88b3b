// Stand-in for Minecraft's DamageType (not rebuilt): a type only; the types come from data files.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
