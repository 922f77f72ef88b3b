// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
	public static final TagKey<Block> LOGS = new TagKey<>("minecraft:logs");
	public static final TagKey<Block> PLANKS = new TagKey<>("minecraft:planks");
}
