/*
 * Registers two mod particle types in TYPES, a DeferredRegister; their holders resolve only after
 * TYPES has been registered with the mod. MUZZLE_FLAME is a plain type used at the muzzle, and
 * WOOD_SPLINTER carries a block state so the client can texture splinters from the block that was
 * hit.
 */
package com.ixmevik.ceblackpowder;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Mod-owned particle types used by the muzzle and block-impact effects. */
final class CannonParticles {
    static final DeferredRegister<ParticleType<?>> TYPES = DeferredRegister.create(
        Registries.PARTICLE_TYPE, "wariumceblackpowder");

    static final DeferredHolder<ParticleType<?>, SimpleParticleType> MUZZLE_FLAME =
        TYPES.register("muzzle_flame", () -> new SimpleParticleType(true));

    static final DeferredHolder<ParticleType<?>, ParticleType<BlockParticleOption>> WOOD_SPLINTER =
        TYPES.register("wood_splinter", () -> new ParticleType<>(false) {
            @Override
            public MapCodec<BlockParticleOption> codec() {
                return BlockParticleOption.codec(this);
            }

            @Override
            public StreamCodec<? super RegistryFriendlyByteBuf, BlockParticleOption> streamCodec() {
                return BlockParticleOption.streamCodec(this);
            }
        });

    private CannonParticles() {}
}
