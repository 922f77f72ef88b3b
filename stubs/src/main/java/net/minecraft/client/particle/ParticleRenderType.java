// Stand-in for Minecraft's ParticleRenderType.
package net.minecraft.client.particle;

public enum ParticleRenderType { TERRAIN_SHEET, PARTICLE_SHEET_TRANSLUCENT }
