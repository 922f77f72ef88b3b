// Stand-in for Minecraft's SpriteSet (not rebuilt): the textures of a particle, by id.
package net.minecraft.client.particle;

import net.minecraft.util.RandomSource;

public interface SpriteSet {
    String get(RandomSource random);
}
