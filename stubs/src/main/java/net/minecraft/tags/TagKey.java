// Stand-in for Minecraft's TagKey.
package net.minecraft.tags;

import java.util.*;

public record TagKey<T>(String location, Set<T> values) {
	public TagKey(String location) { this(location, new HashSet<>()); }
}
