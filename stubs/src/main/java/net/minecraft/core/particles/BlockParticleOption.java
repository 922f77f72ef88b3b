// Stand-in for Minecraft's BlockParticleOption.
package net.minecraft.core.particles;

import com.mojang.serialization.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.world.level.block.state.*;

public record BlockParticleOption(ParticleType<BlockParticleOption> getType, BlockState getState) implements ParticleOptions {
	/**
	 * Both codecs are null here, so these options cannot be encoded or sent.
	 */
	public static MapCodec<BlockParticleOption> codec(ParticleType<BlockParticleOption> type) { return null; }
	public static StreamCodec<? super RegistryFriendlyByteBuf, BlockParticleOption> streamCodec(ParticleType<BlockParticleOption> type) {
		return null;
	}
}
