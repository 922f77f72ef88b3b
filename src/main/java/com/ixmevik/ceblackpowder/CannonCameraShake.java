/*
 * Collects camera-shake impulses from nearby cannon shots and adds them into pitch, yaw and roll
 * on every camera-angle event. add records an impulse whose strength falls off quadratically with
 * distance. apply drops impulses older than 14 ticks, sums decaying oscillations, clamps the
 * totals and scales them by the client multiplier. Both methods empty the list when the client
 * level changes.
 */
package com.ixmevik.ceblackpowder;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ViewportEvent;

/**
 * Client-side camera shake composed of short-lived firing impulses.
 */
final class CannonCameraShake {
    /**
     * The game tick the impulse started, its peak strength, and a random starting angle so shots
     * do not shake in step.
     */
    private record Impulse(long tick, double strength, double phase) {}

    private static final ArrayList<Impulse> IMPULSES = new ArrayList<>();
    private static ClientLevel world;

    static void add(ClientLevel level, Vec3 origin, double scale) {
        if (world != level) { IMPULSES.clear(); world = level; }
        double distance = Minecraft.getInstance().gameRenderer.getMainCamera()
            .getPosition().distanceTo(origin);
        // With scale 1 the range is 64 blocks; at 32 blocks falloff is 0.5 and strength is 2 × 1 ×
        // 0.25 = 0.5.
        double range = 64 * scale;
        if (distance >= range) return;
        double falloff = 1 - distance / range;
        // Capped at 32 impulses, dropping the oldest first.
        if (IMPULSES.size() >= 32) IMPULSES.removeFirst();
        IMPULSES.add(new Impulse(level.getGameTime(), 2 * scale * falloff * falloff,
            level.random.nextDouble() * Math.PI * 2));
    }

    static void apply(ViewportEvent.ComputeCameraAngles event) {
        ClientLevel level = Minecraft.getInstance().level;
        if (level == null || level != world) { IMPULSES.clear(); world = level; return; }
        double time = level.getGameTime() + event.getPartialTick();
        // Also drops impulses stamped later than the current time, which happens if game time
        // moves backwards.
        IMPULSES.removeIf(impulse -> time - impulse.tick() >= 14 || time < impulse.tick());

        // Falls back to 1 before the config has loaded.
        double configuredStrength = CannonClientConfig.SPEC.isLoaded()
            ? CannonClientConfig.SHAKE_STRENGTH.get() : 1D;
        double pitch = 0, yaw = 0, roll = 0;
        for (Impulse impulse : IMPULSES) {
            double age = time - impulse.tick();
            // At age 7 the envelope is 0.25 × strength, and it reaches 0 at age 14.
            double envelope = Math.pow(1 - age / 14, 2) * impulse.strength();
            pitch += Math.cos(age * 2.3 + impulse.phase()) * envelope;
            yaw += Math.sin(age * 1.9 + impulse.phase()) * envelope * 0.65;
            roll += Math.sin(age * 2.7 + impulse.phase()) * envelope * 0.45;
        }
        // Totals are clamped before the multiplier, so with the maximum multiplier of 2 pitch can
        // move by up to 8 degrees.
        event.setPitch(event.getPitch() + (float)(Math.clamp(pitch, -4, 4) * configuredStrength));
        event.setYaw(event.getYaw() + (float)(Math.clamp(yaw, -3, 3) * configuredStrength));
        event.setRoll(event.getRoll() + (float)(Math.clamp(roll, -2, 2) * configuredStrength));
    }

    private CannonCameraShake() {}
}
