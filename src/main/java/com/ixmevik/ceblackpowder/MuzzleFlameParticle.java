/*
 * Client muzzle flash. The provider turns the spawn velocity arguments into a direction, adds
 * camera shake scaled by that direction's clamped length, and creates the particle. The particle
 * sits 0.8 of the direction ahead of the muzzle, renders full-bright and translucent, and fades
 * out over seven ticks.
 */
package com.ixmevik.ceblackpowder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

/** Short-lived, full-bright muzzle flash whose size swells and shrinks over
 * its lifetime, scaled by the length of the direction vector. */
final class MuzzleFlameParticle extends TextureSheetParticle {
	private MuzzleFlameParticle(ClientLevel level, double x, double y, double z, Vec3 direction, SpriteSet sprites) {
		super(level, x + direction.x * 0.8, y + direction.y * 0.8, z + direction.z * 0.8);
		// Length is clamped to 0.5–2.0; for example, a direction of length 3 gives 2.0 × 1.6 =
		// 3.2.
		quadSize = (float) Mth.clamp(direction.length(), 0.5, 2.0) * 1.6f;
		lifetime = 7;
		hasPhysics = false;
		pickSprite(sprites);
	}

	@Override
	public ParticleRenderType getRenderType() {
		return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
	}

	@Override
	public int getLightColor(float partialTick) {
		return LightTexture.FULL_BRIGHT;
	}

	@Override
	public float getQuadSize(float partialTick) {
		float progress = Mth.clamp((age + partialTick) / lifetime, 0f, 1f);
		// The scale runs from 0.65 at the start and end up to 1.3 at mid-life.
		return quadSize * (0.65f + 0.65f * (float) Math.sin(progress * Math.PI));
	}

	@Override
	public void tick() {
		super.tick();
		// Fades linearly: alpha is 1 at age 0 and 0 at age 7.
		alpha = Math.max(0f, 1f - (float) age / lifetime);
	}

	static final class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z,
				double dx, double dy, double dz) {
			Vec3 direction = new Vec3(dx, dy, dz);
			CannonCameraShake.add(level, new Vec3(x, y, z), Math.clamp(direction.length(), 0.5, 2.0));
			return new MuzzleFlameParticle(level, x, y, z, direction, sprites);
		}
	}
}
