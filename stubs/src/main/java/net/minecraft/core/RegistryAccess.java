// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess BUILT_IN = new RegistryAccess() {};
	@SuppressWarnings("unchecked")
	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		// Looks only in the built-in registries, so data-driven ones such as damage types throw
		// here, unlike Minecraft's server registry access.
		Registry<?> registry = BuiltInRegistries.REGISTRIES.get(key.location());
		if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
		return (Registry<E>) registry;
	}
}
