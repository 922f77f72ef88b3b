/*
 * Sends a muzzle blast whose size grows with cannon size and charge count. It consists of a
 * directional muzzle flame, a flash, a cone of flames, four widening smoke stages along the barrel
 * and a cloud. CannonBlockEntity calls it after a fuse shot and from forceFire.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

/**
 * Shared preset for both automatic firing and the volley command. All
 * particles are sent to every player in the level with long-distance
 * rendering enabled.
 */
final class CannonFiringEffects {
    private CannonFiringEffects() {}

    private static void sendLongDistance(ServerLevel level, ParticleOptions type,
                                         double x, double y, double z, int count,
                                         double dx, double dy, double dz, double speed) {
        // The true argument asks each client to render the particle even at long distance.
        for (ServerPlayer player : level.players())
            level.sendParticles(player, type, true, x, y, z, count, dx, dy, dz, speed);
    }

    static void emit(ServerLevel level, CannonAssembly assembly, CannonSize size, int charges) {
        double scale = switch (size) {
            case SMALL -> 0.8;
            case MEDIUM -> 1;
            case LARGE -> 1.3;
        };
        // Charges are clamped to 1..3, so 0 counts as 1; LARGE with 3 charges gives 1.3 × 1.24 =
        // 1.612.
        scale *= 1 + 0.12 * (Math.clamp(charges, 1, CannonBlockEntity.MAX_POWDER_CHARGES) - 1);
        Vec3 muzzle = assembly.spawn();
        Vec3 forward = Vec3.atLowerCornerOf(assembly.facing().getNormal());
        // Horizontal vector perpendicular to the barrel.
        Vec3 sideways = new Vec3(-forward.z, 0, forward.x);

        // With a count of 0 the dx, dy and dz values act as the particle's motion, aiming the
        // flame along the barrel.
        sendLongDistance(level, CannonParticles.MUZZLE_FLAME.get(), muzzle.x, muzzle.y, muzzle.z, 0,
                forward.x * scale, forward.y * scale, forward.z * scale, 1);
        sendLongDistance(level, ParticleTypes.FLASH, muzzle.x, muzzle.y, muzzle.z, 1, 0, 0, 0, 0);
        // 24 flames at scale 1, or 38 at scale 1.612.
        int flames = (int)(24 * scale);
        for (int index = 0; index < flames; index++) {
            double depth = level.random.nextDouble();
            // The radius grows with depth, so the flames form a cone that widens up to 1.8 × scale
            // blocks forward.
            double radius = (0.08 + 0.32 * depth) * scale;
            double angle = level.random.nextDouble() * Math.PI * 2;
            // Combines the sideways and vertical directions to give a random direction around the
            // barrel.
            Vec3 radial = sideways.scale(Math.cos(angle)).add(0, Math.sin(angle), 0);
            Vec3 point = muzzle.add(forward.scale(depth * 1.8 * scale)).add(radial.scale(radius));
            // Mostly forward motion with a small outward push along the same radial direction.
            Vec3 velocity = forward.scale((0.16 + level.random.nextDouble() * 0.22) * scale)
                    .add(radial.scale(0.04 * scale));
            sendLongDistance(level, ParticleTypes.FLAME, point.x, point.y, point.z, 0,
                    velocity.x, velocity.y, velocity.z, 1);
        }

        // Four smoke puffs along the barrel axis, widening with distance.
        for (int stage = 0; stage < 4; stage++) {
            // Stage centres sit at 0.25, 0.9, 1.55 and 2.2 blocks ahead, times scale.
            Vec3 center = muzzle.add(forward.scale((0.25 + stage * 0.65) * scale));
            double spread = (0.2 + stage * 0.12) * scale;
            sendLongDistance(level, ParticleTypes.LARGE_SMOKE, center.x, center.y, center.z,
                    (int)(10 * scale), spread, spread * 0.8, spread, 0.045 * scale);
            sendLongDistance(level, ParticleTypes.CAMPFIRE_COSY_SMOKE, center.x, center.y, center.z,
                    (int)(12 * scale), spread, spread * 0.7, spread, 0.025 * scale);
        }
        sendLongDistance(level, ParticleTypes.CLOUD, muzzle.x, muzzle.y, muzzle.z,
                (int)(12 * scale), 0.25 * scale, 0.2 * scale, 0.25 * scale, 0.12 * scale);
    }
}
