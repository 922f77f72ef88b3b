// Stand-in for Minecraft's StructureStart (not rebuilt): places the structure's blocks that fall in a chunk.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class StructureStart {
    private final Structure structure;
    private final BlockPos origin;

    public StructureStart(Structure structure, BlockPos origin) {
        this.structure = structure;
        this.origin = origin;
    }

    public Structure getStructure() {
        return structure;
    }

    public void placeInChunk(WorldGenLevel level, StructureManager structureManager, ChunkGenerator generator,
            RandomSource random, BoundingBox box, ChunkPos chunkPos) {
        structure.blocks().forEach((offset, state) -> {
            BlockPos pos = origin.offset(offset.getX(), offset.getY(), offset.getZ());
            if (pos.getX() >> 4 == chunkPos.x() && pos.getZ() >> 4 == chunkPos.z()) level.setBlock(pos, state, 2);
        });
    }
}
