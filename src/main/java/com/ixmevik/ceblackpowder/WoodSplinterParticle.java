/*
 * A client particle that takes its texture from a block state and flies as a spinning splinter. It
 * sets its own size, lifetime, gravity and friction, and gets a random spin that applies only
 * while airborne. Rendering draws a narrow strip, five and a half times longer than wide, that
 * shrinks to nothing over its last five ticks.
 */
package com.ixmevik.ceblackpowder;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.util.Mth;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Quaternionf;
import org.joml.Vector3f;

final class WoodSplinterParticle extends TerrainParticle {
    private final float spin;

    WoodSplinterParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz, BlockState state) {
        super(level, x, y, z, dx, dy, dz, state);
        // Sets the given velocity again after the parent constructor, which randomizes the
        // starting motion.
        setParticleSpeed(dx, dy, dz);
        // Size falls between 0.12 and 0.26, and lifetime between 18 and 33 ticks.
        this.quadSize = 0.12f + this.random.nextFloat() * 0.14f;
        this.lifetime = 18 + this.random.nextInt(16);
        this.gravity = 0.8f;
        this.friction = 0.96f;
        // oRoll starts equal to roll, so the first frame does not interpolate from zero.
        this.roll = this.oRoll = this.random.nextFloat() * Mth.TWO_PI;
        // Spin is between -0.45 and 0.45 radians per tick.
        this.spin = (this.random.nextFloat() - 0.5f) * 0.9f;
    }

    @Override
    public void tick() {
        // Stores the previous roll before ticking so rendering can interpolate between the two
        // values.
        oRoll = roll;
        super.tick();
        // Spin stops once the splinter lands.
        if (!onGround) {
            roll += spin;
        }
    }

    // Draws a narrow, elongated quad that shrinks during the last few ticks.
    @Override
    protected void renderRotatedQuad(VertexConsumer vertices, Quaternionf rotation, float x, float y, float z, float partialTick) {
        // The shrink factor is min(1, remaining ticks / 5). For example, lifetime 20, age 17 and
        // partialTick 0.5 give 2.5 / 5 = 0.5, so the strip is drawn at half size.
        float size = getQuadSize(partialTick) * Math.min(1.0f, (lifetime - age - partialTick) / 5.0f);
        int light = getLightColor(partialTick);
        // The half-width is 0.18 times the size and the half-height is 1 times the size, which
        // makes the strip long and thin.
        vertex(vertices, rotation, x, y, z, 0.18f, -1.0f, size, getU1(), getV1(), light);
        vertex(vertices, rotation, x, y, z, 0.18f, 1.0f, size, getU1(), getV0(), light);
        vertex(vertices, rotation, x, y, z, -0.18f, 1.0f, size, getU0(), getV0(), light);
        vertex(vertices, rotation, x, y, z, -0.18f, -1.0f, size, getU0(), getV1(), light);
    }

    private void vertex(VertexConsumer vertices, Quaternionf rotation, float x, float y, float z, float sx, float sy, float size, float u, float v, int light) {
        // Scales the corner offset, rotates it to face the camera, then moves it to the particle's
        // render position.
        Vector3f point = new Vector3f(sx * size, sy * size, 0.0f).rotate(rotation).add(x, y, z);
        vertices.addVertex(point.x, point.y, point.z)
                .setUv(u, v)
                .setColor(rCol, gCol, bCol, alpha)
                .setLight(light);
    }
}
