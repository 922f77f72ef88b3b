// Stand-in for Minecraft's ParticleOptions (not rebuilt).
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
