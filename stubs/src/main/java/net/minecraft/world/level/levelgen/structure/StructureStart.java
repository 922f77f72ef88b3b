// Stand-in for Minecraft's StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public record StructureStart(Structure getStructure, BlockPos origin, List<String> placed) {
	public StructureStart(Structure structure, BlockPos origin) { this(structure, origin, new ArrayList<>()); }
	/**
	 * Ignores box and random, placing only by chunk; Minecraft clips pieces to box.
	 */
	public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
			RandomSource random, BoundingBox box, ChunkPos chunkPos) {
		getStructure.blocks().forEach((offset, state) -> {
			BlockPos pos = origin.offset(offset.getX(), offset.getY(), offset.getZ());
			if (pos.getX() >> 4 == chunkPos.x() && pos.getZ() >> 4 == chunkPos.z() && level.setBlock(pos, state, 2)) placed.add(pos + " " + state);
		});
	}
}
