// Stand-in for Minecraft's registries.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
	public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
		if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
		registry.ids.put(value, id);
		return value;
	}

	public ResourceLocation getKey(T value) { return ids.get(value); }
	/**
	 * Unknown ids give null here; Minecraft's block and item registries give air instead.
	 */
	public T get(ResourceLocation id) { return byId.get(id); }
	public Map<ResourceLocation, T> entries() { return byId; }
}
