/*
 * Implements a gunpowder keg whose stored amount lives in a PowderKegBlockEntity. Flint and steel
 * used on a keg holding powder ignites it. Any other held item goes to the entity's interact with
 * true, and an empty hand reaches useWithoutItem, which calls interact with the main hand and
 * false. Ignition runs detonate on the server only: it empties the keg, removes the block and
 * explodes with a power scaled from the stored amount. Ordinary replacement of the block drops the
 * contents instead.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Stores up to PowderKegBlockEntity.CAPACITY gunpowder; flint and steel sets a filled keg off.
 */
public class PowderKegBlock extends Block implements EntityBlock {
    /**
     * TNT's explosion power, reached by a full keg.
     */
    private static final float FULL_KEG_POWER = 4.0F;

    public PowderKegBlock() {
        // The same hardness and wood sound are used for every keg.
        super(Properties.of().strength(2.0F).sound(SoundType.WOOD));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PowderKegBlockEntity(pos, state);
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // An empty hand must pass here so the game calls useWithoutItem; a missing block entity
        // also passes.
        if (stack.isEmpty() || !(level.getBlockEntity(pos) instanceof PowderKegBlockEntity keg))
            return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
        // Flint and steel on an empty keg does not ignite and falls to interact like any other
        // item.
        if (stack.is(Items.FLINT_AND_STEEL) && keg.gunpowder() > 0) {
            // The explosion happens on the server only, but the tool is damaged on both sides so
            // the client shows the wear at once.
            if (!level.isClientSide) detonate(level, pos, keg);
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
        } else {
            // Every other held item, gunpowder included, is handed to the block entity with true,
            // meaning an item was held.
            keg.interact(player, hand, true);
        }
        return ItemInteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.getBlockEntity(pos) instanceof PowderKegBlockEntity keg)
            keg.interact(player, InteractionHand.MAIN_HAND, false);
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /**
     * The power grows with the cube root of the stored share, as a blast's reach grows with the
     * cube root of its charge: a full keg gives TNT's 4.
     */
    private static void detonate(Level level, BlockPos pos, PowderKegBlockEntity keg) {
        // The cast to double keeps the share from being cut to zero by integer division; at one
        // eighth of CAPACITY the cube root is 0.5, giving power 2.0, and a full keg gives 4.0.
        float power = FULL_KEG_POWER * (float) Math.cbrt((double) keg.gunpowder() / PowderKegBlockEntity.CAPACITY);
        // Emptied first, so removing the keg drops no powder.
        keg.clearForExplosion();
        // removeBlock runs onRemove, which would call dropContents; clearForExplosion has already
        // emptied the keg.
        level.removeBlock(pos, false);
        // No source entity is given, and the blast is centred on the block's middle with TNT's
        // block-breaking behaviour.
        level.explode(null, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, power, Level.ExplosionInteraction.TNT);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof PowderKegBlockEntity keg)
            keg.dropContents();
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
