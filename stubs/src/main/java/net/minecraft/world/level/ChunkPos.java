// Stand-in for Minecraft's ChunkPos (not rebuilt).
package net.minecraft.world.level;

public record ChunkPos(int x, int z) {
}
