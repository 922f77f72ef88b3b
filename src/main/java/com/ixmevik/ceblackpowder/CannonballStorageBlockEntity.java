/*
 * Stores cannonballs for one block, keeping the count both in this entity and in the block's BALLS
 * state property, with the limit taken from the block's CannonSize. insert and withdraw move one
 * ball at a time on the server and report the new count to the player. dropBalls empties the store
 * into world item drops. The count is saved under "BallCount" and clamped to capacity when loaded.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CannonballStorageBlockEntity extends BlockEntity {

    /**
     * Kept equal to the BALLS state value by setBallCount; it starts from that value in the
     * constructor.
     */
    private int ballCount;

    public CannonballStorageBlockEntity(BlockPos worldPosition, BlockState blockState) {
        super(WariumCEBlackpowder.BALL_STORAGE_ENTITY.get(), worldPosition, blockState);
        this.ballCount = blockState.getValue(CannonballStorageBlock.BALLS);
    }

    /**
     * Runs only on the server, and only when below capacity. It takes one item from the given hand
     * but does not check what that item is. Creative players keep their item.
     */
    public void insert(Player player, InteractionHand hand) {
        if (level == null || level.isClientSide()) {
            return;
        }

        int capacity = size().storageCapacity();
        // When full, nothing is taken and the player still sees the count.
        if (ballCount >= capacity) {
            showCount(player);
            return;
        }

        ItemStack held = player.getItemInHand(hand);
        if (!player.getAbilities().instabuild) {
            held.shrink(1);
        }
        setBallCount(ballCount + 1);
        showCount(player);
    }

    /**
     * Gives back one ball of the item matching this block's size, and drops it at the player if
     * the inventory cannot take it. With an empty store only the count is shown.
     */
    public void withdraw(Player player) {
        if (level == null || level.isClientSide()) {
            return;
        }

        if (ballCount > 0) {
            ItemStack returned = new ItemStack(WariumCEBlackpowder.BALLS.get(size()).get());
            if (!player.getInventory().add(returned)) {
                player.drop(returned, false);
            }
            setBallCount(ballCount - 1);
        }
        showCount(player);
    }

    /**
     * Splits the stored balls into stacks no larger than the item's default maximum stack size.
     * For example, 40 balls with a maximum of 16 pop out as 16, 16 and 8.
     */
    public void dropBalls() {
        if (level == null || level.isClientSide() || ballCount == 0) {
            return;
        }

        int remaining = ballCount;
        int maxStack = WariumCEBlackpowder.BALLS.get(size()).get().getDefaultMaxStackSize();
        while (remaining > 0) {
            int amount = Math.min(remaining, maxStack);
            Block.popResource(
                    level,
                    worldPosition,
                    new ItemStack(WariumCEBlackpowder.BALLS.get(size()).get(), amount)
            );
            remaining -= amount;
        }
        ballCount = 0;
    }

    /**
     * Assumes the block at this position is a CannonballStorageBlock; any other block makes the
     * cast fail.
     */
    private CannonSize size() {
        return ((CannonballStorageBlock) getBlockState().getBlock()).size();
    }

    /**
     * Writes the count into the block state first, so the block's look follows the count, then
     * marks the entity for saving.
     */
    private void setBallCount(int count) {
        ballCount = count;
        level.setBlock(
                worldPosition,
                getBlockState().setValue(CannonballStorageBlock.BALLS, count),
                Block.UPDATE_ALL
        );
        setChanged();
    }

    private void showCount(Player player) {
        player.displayClientMessage(
                Component.translatable(
                        "message.wariumceblackpowder.cannonball_storage",
                        ballCount,
                        size().storageCapacity()
                ),
                true
        );
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putInt("BallCount", ballCount);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // The clamp keeps a bad or out-of-date saved value between 0 and this block's capacity.
        ballCount = Math.clamp(tag.getInt("BallCount"), 0, size().storageCapacity());
    }
}
