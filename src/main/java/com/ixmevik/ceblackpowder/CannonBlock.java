/*
 * Defines the tube block of a cannon, where each instance is one fixed part (breech, barrel or
 * muzzle) of one CannonSize. It carries a horizontal FACING taken from the placer's look. Only a
 * breech creates a CannonBlockEntity, and only the server gets a ticker that calls that entity's
 * tick(). Item use on a breech goes to CannonBlockEntity.interact. Replacing a breech with another
 * block calls dropLoad while the block entity still exists.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * One part of a cannon tube. Only the breech holds a CannonBlockEntity; barrels and the muzzle
 * are found by CannonAssembly from the breech's facing.
 */
public class CannonBlock extends Block implements EntityBlock {
    /**
     * Reuses the vanilla horizontal facing, so a part has four possible directions;
     * createBlockStateDefinition must add it or the setValue in getStateForPlacement fails.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public enum Part { BREECH, BARREL, MUZZLE }

    /**
     * size and part are fixed per registered block, and newBlockEntity decides from part alone
     * whether a block entity exists.
     */
    public final CannonSize size;
    public final Part part;

    public CannonBlock(CannonSize size, Part part) {
        // Every size and part shares the same hardness and metal sound.
        super(Properties.of().strength(5.0F).sound(SoundType.METAL));
        this.size = size;
        this.part = part;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    /**
     * Faces the way the player looks, so barrels placed in front of a breech continue its line.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection());
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Barrels and muzzles get no block entity, so useItemOn on them finds none and passes to
        // the default interaction.
        return part == Part.BREECH ? new CannonBlockEntity(pos, state) : null;
    }

    /**
     * The type comparison is what makes the cast to CannonBlockEntity hold; a null ticker on the
     * client means client copies never advance a fuse.
     */
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only the server burns fuses.
        return level.isClientSide || type != WariumCEBlackpowder.CANNON.get() ? null
                : (tickLevel, pos, tickState, cannon) -> ((CannonBlockEntity) cannon).tick();
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // A barrel or muzzle has no CannonBlockEntity, so clicking it does not reach the cannon;
        // the breech must be clicked.
        if (!(level.getBlockEntity(pos) instanceof CannonBlockEntity cannon))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        cannon.interact(player, hand);
        // Returns SUCCESS on the client and CONSUME on the server, so the hand swings once and the
        // item's own use is not tried.
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Drops the load before the block entity goes; dropLoad keeps a burning charge.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof CannonBlockEntity cannon)
            cannon.dropLoad();
        // super.onRemove is what removes the block entity, so it runs after dropLoad has read the
        // load.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
