/*
 * Treats a struck block as wood when its tags or sound type match, and for wood sends splinter
 * particles and block dust to players within 128 blocks. Each particle is sent per player with
 * long-distance rendering.
 */
package com.ixmevik.ceblackpowder;

import java.util.List;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/** Visual-only splinter burst for a wooden block hit. */
final class CannonImpactEffects {
    private CannonImpactEffects() {}

    static boolean isWood(BlockState state) {
        SoundType sound = state.getSoundType();
        return state.is(BlockTags.LOGS) || state.is(BlockTags.PLANKS)
            || sound == SoundType.WOOD || sound == SoundType.NETHER_WOOD
            || sound == SoundType.CHERRY_WOOD || sound == SoundType.BAMBOO_WOOD;
    }

    static void splinters(ServerLevel level, BlockState state, Vec3 origin, Vec3 velocity,
                          CannonSize size) {
        if (!isWood(state)) return;
        List<ServerPlayer> viewers = level.players().stream()
            .filter(player -> player.distanceToSqr(origin) < 128 * 128).toList();
        // Stops early so nothing is built when no one can see the burst.
        if (viewers.isEmpty()) return;

        BlockParticleOption type = new BlockParticleOption(
            CannonParticles.WOOD_SPLINTER.get(), state);
        Vec3 forward = velocity.normalize();
        // A speed of 3 gives 0.42; the result is clamped to 0.2..0.65.
        double speed = Math.clamp(velocity.length() * 0.14, 0.2, 0.65);
        // Gives 16 for SMALL, 20 for MEDIUM and 24 for LARGE.
        int count = 12 + size.blockPenetration * 4;
        for (int index = 0; index < count; index++) {
            // Every fourth splinter (indices 0, 4, 8...) flies backwards at 0.45 speed, giving a
            // back-spray.
            double thrust = index % 4 == 0 ? -0.45 : 1;
            // Adds random sideways scatter and an upward lift of 0.12 to 0.34.
            Vec3 motion = forward.scale(speed * thrust).add(
                    level.random.nextGaussian() * 0.14,
                    0.12 + level.random.nextDouble() * 0.22,
                    level.random.nextGaussian() * 0.14);
            Vec3 point = origin.add(
                    (level.random.nextDouble() - 0.5) * 0.3,
                    (level.random.nextDouble() - 0.5) * 0.3,
                    (level.random.nextDouble() - 0.5) * 0.3);
            // Count 0 makes the offsets act as velocity, and every viewer receives the same point
            // and motion.
            for (ServerPlayer player : viewers)
                level.sendParticles(player, type, true, point.x, point.y, point.z, 0,
                        motion.x, motion.y, motion.z, 1);
        }

        // A small burst of plain block particles at the impact point.
        BlockParticleOption dust = new BlockParticleOption(
            ParticleTypes.BLOCK, state);
        for (ServerPlayer player : viewers)
            level.sendParticles(player, dust, true, origin.x, origin.y, origin.z,
                    12, 0.2, 0.2, 0.2, 0.12);
    }
}
