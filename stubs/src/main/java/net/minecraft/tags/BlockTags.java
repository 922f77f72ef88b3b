// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;
import java.util.*;

public class BlockTags {
	public static final TagKey<Block> LOGS = new TagKey<>("minecraft:logs");
	public static final TagKey<Block> PLANKS = new TagKey<>("minecraft:planks");
	/**
	 * Carries a mutable set of members, whereas Minecraft's TagKey only names a tag in a registry.
	 */
	public record TagKey<T>(String location, Set<T> values) {
		public TagKey(String location) { this(location, new HashSet<>()); }
	}
}
