package com.ixmevik.ceblackpowder;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A rack for one size of cannonball. Its BALLS state follows the stored count.
 */
public class CannonballStorageBlock extends Block implements EntityBlock {
    /**
     * One property for every size, so it spans up to the largest capacity.
     */
    public static final IntegerProperty BALLS = IntegerProperty.create("balls", 0,
            Arrays.stream(CannonSize.values()).mapToInt(CannonSize::storageCapacity).max().orElseThrow());

    private final CannonSize size;

    public CannonballStorageBlock(CannonSize size) {
        super(Properties.of().strength(2.5F).sound(SoundType.WOOD));
        this.size = size;
    }

    public CannonSize size() {
        return size;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BALLS);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CannonballStorageBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // insert() takes whatever is held, so only this storage's ball is passed on. An empty hand
        // falls through to useWithoutItem; any other item does nothing.
        if (!stack.is(WariumCEBlackpowder.BALLS.get(size).get()))
            return stack.isEmpty() ? ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION
                    : ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        if (level.getBlockEntity(pos) instanceof CannonballStorageBlockEntity storage)
            storage.insert(player, hand);
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.getBlockEntity(pos) instanceof CannonballStorageBlockEntity storage)
            storage.withdraw(player);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A count change keeps the block and only swaps its state, so only a real removal drops the balls.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof CannonballStorageBlockEntity storage)
            storage.dropBalls();
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
