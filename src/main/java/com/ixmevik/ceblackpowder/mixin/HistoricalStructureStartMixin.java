/*
 * Stops a structure from being built in a chunk when HistoricalProgression marks it as disabled
 * for the level's registries. The check runs at the start of StructureStart.placeInChunk, before
 * any of the structure's pieces are placed.
 */
package com.ixmevik.ceblackpowder.mixin;

import com.ixmevik.ceblackpowder.HistoricalProgression;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(StructureStart.class)
abstract class HistoricalStructureStartMixin {
    /**
     * HEAD injection with cancellable=true lets this run before the vanilla body and skip it
     * completely.
     */
    @Inject(method = "placeInChunk", at = @At("HEAD"), cancellable = true)
    private void blackpowder$disablePlacement(
            WorldGenLevel level,
            StructureManager structureManager,
            ChunkGenerator chunkGenerator,
            RandomSource random,
            BoundingBox box,
            ChunkPos chunkPos,
            CallbackInfo callbackInfo
    ) {
        // The cast through Object is needed because the mixin class does not extend StructureStart
        // when compiled, but at runtime this is the StructureStart instance.
        if (HistoricalProgression.disabledStructure(level.registryAccess(), ((StructureStart) (Object) this).getStructure())) {
            // Cancelling returns from the void method at once, so no piece of this start is placed
            // in the chunk.
            callbackInfo.cancel();
        }
    }
}
