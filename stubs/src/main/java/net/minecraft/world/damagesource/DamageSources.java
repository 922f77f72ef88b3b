// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSources {
	public DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
		ResourceLocation id = type.location();
		if (DamageSources.class.getClassLoader().getResource("data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json") == null)
			throw new IllegalStateException("Missing key in " + Registries.DAMAGE_TYPE.location() + ": " + id);
		return new DamageSource(type, direct, causing);
	}

	public DamageSource source(String vanillaType, Entity direct, Entity causing) {
		return source(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(vanillaType)), direct, causing);
	}
}
