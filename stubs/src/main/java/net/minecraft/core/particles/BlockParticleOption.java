// Stand-in for Minecraft's BlockParticleOption (not rebuilt).
package net.minecraft.core.particles;

import com.mojang.serialization.MapCodec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.block.state.BlockState;

public record BlockParticleOption(ParticleType<BlockParticleOption> getType, BlockState getState) implements ParticleOptions {
    public static MapCodec<BlockParticleOption> codec(ParticleType<BlockParticleOption> type) {
        return new MapCodec<>() {
        };
    }

    public static StreamCodec<? super RegistryFriendlyByteBuf, BlockParticleOption> streamCodec(ParticleType<BlockParticleOption> type) {
        return new StreamCodec<>() {
        };
    }
}
