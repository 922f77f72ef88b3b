// Stand-in for the base mod's particle types (not rebuilt).
package com.wariumce.init;

import com.wariumce.CrustyChunksMod;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrustyChunksModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, CrustyChunksMod.MODID);
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CAMP_SMOKE = REGISTRY.register("camp_smoke", () -> new SimpleParticleType(false));
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLACK_POWDER_SMOKE = REGISTRY.register("black_powder_smoke", () -> new SimpleParticleType(false));
}
