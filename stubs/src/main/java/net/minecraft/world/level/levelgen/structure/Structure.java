// Stand-in for Minecraft's Structure (not rebuilt): a fixed set of blocks, relative to its start.
package net.minecraft.world.level.levelgen.structure;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record Structure(Map<BlockPos, BlockState> blocks) {
}
