/*
 * Gives a machine gun barrel block a centred square outline that spans the whole block along the
 * axis of its FACING value, chosen per block state.
 */
package com.ixmevik.ceblackpowder;

import com.wariumce.block.MachineGunBarrelBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Machine gun barrel whose shape runs along the axis it faces.
 */
public class WatercooledMGBarrelBlock extends MachineGunBarrelBlock {
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Units are sixteenths of a block: a Z-axis facing gives x and y 4 to 12 with z 0 to 16,
        // and any facing off the Z axis gets the box running the full length of X instead.
        return state.getValue(FACING).getAxis() == Direction.Axis.Z
                ? box(4, 4, 0, 12, 12, 16)
                : box(0, 4, 4, 16, 12, 12);
    }
}
