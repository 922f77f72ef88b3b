package com.ixmevik.ceblackpowder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Resolves a breech and the barrel blocks of the same size and facing in front
 * of it, ending in a muzzle block (or, for small guns, the last barrel).
 */
public record CannonAssembly(BlockPos muzzle, Vec3 spawn, Direction facing) {
    public static final int MAX_BARRELS = 8;

    /**
     * Returns null unless breechPos holds a breech whose chain is unbroken, loaded and
     * unobstructed.
     */
    public static CannonAssembly find(final Level level, final BlockPos breechPos) {
        BlockState breech = level.getBlockState(breechPos);
        if (!(breech.getBlock() instanceof CannonBlock root) || root.part != CannonBlock.Part.BREECH)
            return null;

        Direction facing = breech.getValue(CannonBlock.FACING);
        int barrels = 0;
        // MAX_BARRELS plus the possible muzzle cap scanned here, but only valid
        // MAX_BARRELS inclusively are accepted below.
        for (int offset = 1; offset <= MAX_BARRELS + 1; offset++) {
            BlockPos position = breechPos.relative(facing, offset);
            if (!level.hasChunkAt(position)) return null; // never ignite across an unloaded chunk
            BlockState state = level.getBlockState(position);
            if (state.getBlock() instanceof CannonBlock tube
                    && tube.size == root.size && state.getValue(CannonBlock.FACING) == facing) {
                // barrels is incremented before the check, so a ninth barrel reaches the return
                // below and rejects the assembly.
                if (tube.part == CannonBlock.Part.BARREL && ++barrels <= MAX_BARRELS) continue;
                // A muzzle directly on the breech, with zero barrels, is rejected.
                if (tube.part == CannonBlock.Part.MUZZLE && barrels > 0)
                    return clearMuzzle(level, position, facing, root.size);
                return null;
            }
            // Small guns may end without a muzzle block; the last barrel then
            // serves as the muzzle.
            if (root.size == CannonSize.SMALL && barrels > 0 && !(state.getBlock() instanceof CannonBlock))
                return clearMuzzle(level, position.relative(facing.getOpposite()), facing, root.size);
            return null;
        }
        return null;
    }

    private static CannonAssembly clearMuzzle(
            final Level level,
            final BlockPos muzzle,
            final Direction facing,
            final CannonSize size) {
        // The block in front of the muzzle must be loaded and free of any
        // collision shape or fluid.
        BlockPos clear = muzzle.relative(facing);
        if (!level.hasChunkAt(clear) || !level.getBlockState(clear).getCollisionShape(level, clear).isEmpty()
            || !level.getFluidState(clear).isEmpty()) return null;
        Vec3 center = Vec3.atCenterOf(muzzle);
        // The offset is from the muzzle centre: 1.10 puts the spawn 0.60 into the clear block,
        // 0.80 puts it 0.30 in.
        Vec3 spawn = center.add(Vec3.atLowerCornerOf(facing.getNormal())
                .scale(size == CannonSize.SMALL ? 1.10 : 0.80));
        return new CannonAssembly(muzzle, spawn, facing);
    }
}
