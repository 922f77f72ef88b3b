/*
 * Holds up to CAPACITY gunpowder in a keg, kept only in this entity and not in the block state.
 * interact either takes as much gunpowder as fits from the held stack or gives back one item, then
 * sends a block update and shows the amount. dropContents spills the stored powder as item stacks,
 * and clearForExplosion empties the keg without drops. The amount is saved under "Gunpowder" and
 * clamped when loaded.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class PowderKegBlockEntity extends BlockEntity {
	public static final int CAPACITY = 256;
	private int gunpowder;

	public PowderKegBlockEntity(BlockPos position, BlockState state) {
		super(WariumCEBlackpowder.POWDER_KEG_ENTITY.get(), position, state);
	}

	public int gunpowder() {
		return gunpowder;
	}

	/**
	 * Server only; insert chooses between filling and withdrawing.
	 */
	public void interact(Player player, InteractionHand hand, boolean insert) {
		if (level == null || level.isClientSide) return;
		if (insert) {
			var held = player.getItemInHand(hand);
			// Held items other than gunpowder are refused with their own message, so the usual
			// amount message is not shown.
			if (!held.is(Items.GUNPOWDER)) {
				player.displayClientMessage(Component.translatable("message.wariumceblackpowder.powder_keg_only_gunpowder", gunpowder, CAPACITY), true);
				return;
			}
			// Takes only what fits. For example, with 250 stored and 64 held, 6 are accepted and
			// 58 stay in the hand.
			int accepted = Math.min(CAPACITY - gunpowder, held.getCount());
			if (accepted > 0) {
				if (!player.getAbilities().instabuild) held.shrink(accepted);
				gunpowder += accepted;
				setChanged();
				level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
			}
		} else if (gunpowder > 0) {
			gunpowder--;
			var removed = new ItemStack(Items.GUNPOWDER);
			// Inventory.add shrinks the stack by what it stored, so anything left over is dropped
			// at the player.
			player.getInventory().add(removed);
			if (!removed.isEmpty()) player.drop(removed, false);
			setChanged();
			level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
		}
		showAmount(player);
	}

	public void dropContents() {
		if (level == null || level.isClientSide || gunpowder == 0) return;
		int remaining = gunpowder;
		// Uses gunpowder's default maximum stack size to split the drop into full stacks and one
		// remainder.
		int stackSize = Items.GUNPOWDER.getDefaultInstance().getMaxStackSize();
		while (remaining > 0) {
			int count = Math.min(remaining, stackSize);
			Block.popResource(level, worldPosition, new ItemStack(Items.GUNPOWDER, count));
			remaining -= count;
		}
		gunpowder = 0;
	}

	/**
	 * Sets the amount to zero without dropping items.
	 */
	public void clearForExplosion() {
		gunpowder = 0;
		setChanged();
	}

	private void showAmount(Player player) {
		player.displayClientMessage(Component.translatable("message.wariumceblackpowder.powder_keg_amount", gunpowder, CAPACITY), true);
	}

	@Override
	protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.saveAdditional(tag, registries);
		tag.putInt("Gunpowder", gunpowder);
	}

	@Override
	protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
		super.loadAdditional(tag, registries);
		// The clamp keeps a bad saved value between 0 and CAPACITY.
		gunpowder = Math.clamp(tag.getInt("Gunpowder"), 0, CAPACITY);
	}
}
