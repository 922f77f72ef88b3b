// Stand-in for Minecraft's ChunkGenerator (not rebuilt): a type only.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
