// Stand-in for Minecraft's StructureStart.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;

public class StructureStart {
	private final Structure structure;
	private final BlockPos origin;
	public final List<String> placed = new ArrayList<>();
	public StructureStart(Structure structure, BlockPos origin) { this.structure = structure; this.origin = origin; }
	public Structure getStructure() { return structure; }

	public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
			RandomSource random, BoundingBox box, ChunkPos chunkPos) {
		structure.blocks().forEach((offset, state) -> {
			BlockPos pos = origin.offset(offset.getX(), offset.getY(), offset.getZ());
			if (pos.getX() >> 4 == chunkPos.x() && pos.getZ() >> 4 == chunkPos.z() && level.setBlock(pos, state, 2)) placed.add(pos + " " + state);
		});
	}
}
