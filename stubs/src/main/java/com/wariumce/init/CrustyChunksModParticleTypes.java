// Stand-in for the base mod's particle types.
package com.wariumce.init;

import com.wariumce.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.neoforged.neoforge.registries.*;

public class CrustyChunksModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, CrustyChunksMod.MODID);
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CAMP_SMOKE = REGISTRY.register("camp_smoke", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> BLACK_POWDER_SMOKE = REGISTRY.register("black_powder_smoke", () -> new SimpleParticleType(false));
}
