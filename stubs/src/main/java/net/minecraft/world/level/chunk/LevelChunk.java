// Stand-in for Minecraft's LevelChunk.
package net.minecraft.world.level.chunk;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;

public record LevelChunk(Level level) {
	public BlockEntity getBlockEntity(BlockPos pos) { return level.getBlockEntity(pos); }
}
