// Stand-in for Minecraft's ParticleType.
package net.minecraft.core.particles;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {}
	/**
	 * Codecs are null here; in Minecraft these methods are abstract and every type supplies them.
	 */
	public MapCodec<T> codec() { return null; }
	public StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec() { return null; }
}
