// Stand-in for Minecraft's SimpleParticleType.
package net.minecraft.core.particles;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter); }

	@Override
	public SimpleParticleType getType() { return this; }

	@Override
	public MapCodec<SimpleParticleType> codec() {
		return new MapCodec<>() {};
	}

	@Override
	public StreamCodec<? super RegistryFriendlyByteBuf, SimpleParticleType> streamCodec() {
		return new StreamCodec<>() {};
	}
}
