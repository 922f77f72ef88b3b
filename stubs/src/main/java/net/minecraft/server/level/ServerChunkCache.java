// Stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.level.chunk.*;

public record ServerChunkCache(ServerLevel level) {
	public LevelChunk getChunkNow(int x, int z) {
		return level.hasChunkAt(new BlockPos(x << 4, 0, z << 4)) ? new LevelChunk(level) : null;
	}
}
