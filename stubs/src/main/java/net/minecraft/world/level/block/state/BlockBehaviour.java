// Stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
	protected final Properties properties;
	protected BlockBehaviour(Properties properties) { this.properties = properties; }
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
			InteractionHand hand, BlockHitResult hit) {
		return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
	}

	protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		if (!state.is(newState.getBlock())) level.removeBlockEntity(pos);
	}

	protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.air ? VoxelShape.EMPTY : VoxelShape.BLOCK;
	}

	protected FluidState getFluidState(BlockState state) { return (properties.liquid ? Fluids.WATER : Fluids.EMPTY).defaultFluidState(); }
	public static class Properties {
		float destroyTime;
		SoundType soundType = SoundType.STONE;
		boolean hasCollision = true, air, liquid;
		public static Properties of() { return new Properties(); }
		/**
		 * Sets only destroy time; Minecraft's also sets explosion resistance to the same value.
		 */
		public Properties strength(float destroyTime) { this.destroyTime = destroyTime; return this; }
		public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
		public Properties noCollission() { hasCollision = false; return this; }
		public Properties liquid() { liquid = true; return this; }
		public Properties air() { air = true; return noCollission(); }
	}
}
