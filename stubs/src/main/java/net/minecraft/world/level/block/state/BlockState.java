// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.tags.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraft.tags.BlockTags.*;

public record BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
	public Block getBlock() { return block; }
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null) throw new IllegalArgumentException(property.getName() + " not in " + this);
		return property.valueClass.cast(value);
	}

	/**
	 * Builds a fresh record on each call, so states compare equal but are not identical; Minecraft
	 * returns shared, precomputed state instances.
	 */
	public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
			throw new IllegalArgumentException(property.getName() + "=" + value + " not in " + this);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	public boolean is(Block other) { return block == other; }
	public boolean is(TagKey<Block> tag) { return tag.values().contains(block); }
	public boolean isAir() { return block.properties.air; }
	public float getDestroySpeed(BlockGetter level, BlockPos pos) { return block.properties.destroyTime; }
	public SoundType getSoundType() { return block.properties.soundType; }
	public VoxelShape getShape(BlockGetter level, BlockPos pos) {
		return block.getShape(this, level, pos, CollisionContext.empty());
	}

	public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) {
		return block.properties.hasCollision ? getShape(level, pos) : VoxelShape.EMPTY;
	}

	public FluidState getFluidState() { return block.getFluidState(this); }
	public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
		return block.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	public void onRemove(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
		block.onRemove(this, level, pos, newState, movedByPiston);
	}



	public String toString() {
		StringBuilder text = new StringBuilder(String.valueOf(BuiltInRegistries.BLOCK.getKey(block)));
		values.forEach((property, value) -> text.append(' ').append(property.getName()).append('=').append(value));
		return text.toString();
	}
}
