// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.core.registries.*;

public record DamageSource(ResourceKey<DamageType> type, Entity getDirectEntity, Entity getEntity) {
	public String toString() { return type.location().toString(); }
	public static class DamageSources {
		public DamageSource source(ResourceKey<DamageType> type, Entity direct, Entity causing) {
			ResourceLocation id = type.location();
			// Looks for the type's JSON on the class path rather than in the damage type registry.
			if (DamageSources.class.getClassLoader().getResource("data/" + id.getNamespace() + "/damage_type/" + id.getPath() + ".json") == null)
				throw new IllegalStateException("Missing key in " + Registries.DAMAGE_TYPE.location() + ": " + id);
			return new DamageSource(type, direct, causing);
		}

		public DamageSource source(String vanillaType, Entity direct, Entity causing) {
			return source(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(vanillaType)), direct, causing);
		}
	}
}
