/*
 * Keeps one cannon's powder count, ball flag, fuse countdown and igniting player, and runs the
 * load-then-ignite sequence on the server. interact moves loading forward by the held item and
 * starts the fuse when flint and steel is used. tick counts the fuse down and, at zero, asks
 * WariumBallistics.fire to launch and then clears the load. forceFire is the command path that
 * fires at once, with no fuse. onLoad and setRemoved add and remove the entity in CannonCommands
 * so volleys can reach it, and saveAdditional and loadAdditional persist the four state fields.
 */
package com.ixmevik.ceblackpowder;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * The loading state and all ordinary interaction for one cannon tube.
 */
public class CannonBlockEntity extends BlockEntity {
    /**
     * tick removes one per call and fires when the count reaches zero, so the shot comes on the
     * 60th tick after ignition.
     */
    public static final int FUSE_TICKS = 60;    // three seconds
    /**
     * Also the clamp ceiling in loadAdditional, the charge count forceFire assumes for an
     * unpowdered cannon, and the charge clamp in CannonFiringEffects.
     */
    public static final int MAX_POWDER_CHARGES = 3;

    private boolean loaded;             // this implementation admits one ball at a time
    private int powderCharges;          // full powder cartridges admitted before the ball
    private int fuseTicks;              // non-zero after ignition
    /**
     * Player who lit the fuse, passed to WariumBallistics.fire; null when unlit and cleared after
     * each successful shot.
     */
    private UUID shooter;

    public CannonBlockEntity(BlockPos pos, BlockState state) {
        super(WariumCEBlackpowder.CANNON.get(), pos, state);
    }

    public CannonSize size() {
        // Casts the block to CannonBlock, so this only works while the entity sits on a
        // CannonBlock.
        return ((CannonBlock)getBlockState().getBlock()).size;
    }

    public boolean loaded() {
        return loaded;
    }

    public boolean charged() {
        return powderCharges > 0;
    }

    public int powderCharges() {
        return powderCharges;
    }

    public int fuseTicks() {
        return fuseTicks;
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Only server instances are tracked, so command volleys never touch client copies;
        // setRemoved applies the same test.
        if (level instanceof ServerLevel) CannonCommands.track(this);
    }

    @Override
    public void setRemoved() {
        if (level instanceof ServerLevel) CannonCommands.untrack(this);
        super.setRemoved();
    }

    /**
     * Volley-fires through the cannon's normal assembly and ballistics. An
     * unpowdered cannon is treated as fully charged. With effectsOnly nothing
     * is launched and the current load is kept.
     */
    boolean forceFire(boolean effectsOnly, UUID operator) {
        if (!(level instanceof ServerLevel server) || isRemoved()) return false;

        CannonAssembly assembly = CannonAssembly.find(server, worldPosition);
        if (assembly == null) return false;

        // For example, a cannon with 2 charges fires with 2, and one with 0 fires as if it held 3.
        int charges = powderCharges > 0 ? powderCharges : MAX_POWDER_CHARGES;
        // With effectsOnly no ballistics call is made. A failed real shot returns before any
        // effects and leaves the load untouched, and volley counts it as skipped.
        if (!effectsOnly && !WariumBallistics.fire(server, assembly, size(), operator, charges))
            return false;

        CannonFiringEffects.emit(server, assembly, size(), charges);
        Vec3 muzzle = assembly.spawn();
        server.playSound(null, muzzle.x, muzzle.y, muzzle.z, SoundEvents.GENERIC_EXPLODE,
                SoundSource.BLOCKS, 6, 0.65F);

        // Clearing fuseTicks here also stops a burning fuse, so tick will not fire this cannon a
        // second time.
        if (!effectsOnly) {
            loaded = false;
            powderCharges = 0;
            fuseTicks = 0;
            shooter = null;
            setChanged();
        }
        return true;
    }

    /**
     * Loading stages: gunpowder, then the ball, then flint-and-steel.
     */
    public void interact(Player player, InteractionHand hand) {
        // Clients return here, so every state change happens only on the server.
        if (!(level instanceof ServerLevel))
            return;

        ItemStack stack = player.getItemInHand(hand);

        // A lit fuse blocks every action, status queries included.
        if (fuseTicks > 0) {
            message(player, "burning");
            return;
        }

        // An assembly is required for every step, even adding powder.
        CannonAssembly assembly = CannonAssembly.find(level, worldPosition);
        if (assembly == null) {
            message(player, "incomplete");
            return;
        }

        if (stack.is(Items.GUNPOWDER)) {
            if (loaded) {
                message(player, "powder_after_ball");
                return;
            }
            // Powder is refused once the ball is in or three charges are loaded, which keeps the
            // order powder first, then ball.
            if (powderCharges >= MAX_POWDER_CHARGES) {
                message(player, "max_powder");
                return;
            }

            powderCharges++;
            stack.consume(1, player);
            message(player, "powder_loaded", powderCharges, MAX_POWDER_CHARGES);
            sound(SoundEvents.SAND_PLACE, 0.8F, 0.8F);
        } else if (stack.is(WariumCEBlackpowder.BALLS.get(size()).get())) {
            if (loaded) {
                message(player, "already_loaded");
                return;
            }
            if (powderCharges == 0) {
                message(player, "powder_first");
                return;
            }

            loaded = true;
            stack.consume(1, player);
            message(player, "ball_loaded", powderCharges);
            sound(SoundEvents.IRON_TRAPDOOR_CLOSE, 0.7F, 0.6F);
        } else if (stack.is(Items.FLINT_AND_STEEL)) {
            if (!loaded || powderCharges == 0) {
                message(player, "not_ready");
                return;
            }

            // Sets the countdown that tick consumes; the shooter is stored so the shot can be
            // credited.
            fuseTicks = FUSE_TICKS;
            shooter = player.getUUID();
            stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
            sound(SoundEvents.FLINTANDSTEEL_USE, 1, 1);
            sound(SoundEvents.TNT_PRIMED, 1, 1);
            message(player, "ignited");
        } else if (loaded)
            message(player, "loaded_status", powderCharges);
        else if (powderCharges > 0)
            message(player, "powder_status", powderCharges, MAX_POWDER_CHARGES);
        else
            message(player, "empty");
        // Runs for the status-only branches too.
        setChanged();
    }

    public void tick() {
        if (!(level instanceof ServerLevel server) || fuseTicks <= 0)
            return;

        // Starting from 60, smoke appears at 60, 56, ... 4 (15 puffs) and the crackle plays at 60,
        // 45, 30 and 15.
        if (fuseTicks % 4 == 0)
            server.sendParticles(ParticleTypes.SMOKE, worldPosition.getX() + 0.5, worldPosition.getY() + 0.85,
                    worldPosition.getZ() + 0.5, 2, 0.04, 0.03, 0.04, 0.01);
        if (fuseTicks % 15 == 0)
            sound(SoundEvents.FIRE_AMBIENT, 0.7F, 1.6F);

        // The count is decremented before the zero test, so firing happens on the same tick the
        // count reaches 0.
        fuseTicks--;
        setChanged();
        if (fuseTicks != 0)
            return;

        CannonAssembly assembly = CannonAssembly.find(level, worldPosition);
        // On failure only the fizzle sound plays; loaded, powder and shooter stay set, so the
        // cannon stays loaded and can be lit again.
        if (assembly == null || !WariumBallistics.fire(server, assembly, size(), shooter, powderCharges)) {
            sound(SoundEvents.FIRE_EXTINGUISH, 1, 0.6F);
            return;
        }

        CannonFiringEffects.emit(server, assembly, size(), powderCharges);

        // fuseTicks is already 0 at this point, so only the load needs clearing.
        loaded = false;
        powderCharges = 0;
        shooter = null;

        Vec3 muzzle = assembly.spawn();
        server.playSound(null, muzzle.x, muzzle.y, muzzle.z, SoundEvents.GENERIC_EXPLODE,
                SoundSource.BLOCKS, 6, 0.65F);
    }

    /**
     * Drops the loaded ball and powder as items. Does nothing while the fuse
     * is burning.
     */
    public void dropLoad() {
        // Nothing drops while the fuse burns, so a lit cannon keeps its load.
        if (level == null || level.isClientSide || fuseTicks > 0)
            return;

        if (loaded)
            Block.popResource(level, worldPosition,
                    new ItemStack(WariumCEBlackpowder.BALLS.get(size()).get()));
        if (powderCharges > 0)
            Block.popResource(level, worldPosition, new ItemStack(Items.GUNPOWDER, powderCharges));
        loaded = false;
        powderCharges = 0;
    }

    private void message(Player player, String key, Object... arguments) {
        // Passing true shows the text in the action bar rather than in chat; keys are prefixed
        // with the mod namespace.
        player.displayClientMessage(Component.translatable("message.wariumceblackpowder." + key, arguments), true);
    }

    private void sound(SoundEvent sound, float volume, float pitch) {
        // A null player plays the sound to everyone nearby, including the player interacting.
        level.playSound(null, worldPosition, sound, SoundSource.BLOCKS, volume, pitch);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.putBoolean("Loaded", loaded);
        tag.putInt("PowderCharges", powderCharges);
        tag.putInt("FuseTicks", fuseTicks);
        // Absent when unlit; loadAdditional reads a missing tag back as null.
        if (shooter != null)
            tag.putUUID("Shooter", shooter);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        loaded = tag.getBoolean("Loaded");
        // Saves without PowderCharges map the boolean Charged to 1 or 0 charges, and any value is
        // clamped to 0..3 (a stored 5 becomes 3).
        powderCharges = Math.clamp(tag.contains("PowderCharges") ? tag.getInt("PowderCharges")
                : tag.getBoolean("Charged") ? 1 : 0, 0, MAX_POWDER_CHARGES);
        // The fuse is restored only for a loaded, powdered cannon and is clamped to 0..60, so an
        // empty cannon never resumes burning.
        fuseTicks = loaded && powderCharges > 0 ? Math.clamp(tag.getInt("FuseTicks"), 0, FUSE_TICKS) : 0;
        shooter = tag.hasUUID("Shooter") ? tag.getUUID("Shooter") : null;
    }
}
