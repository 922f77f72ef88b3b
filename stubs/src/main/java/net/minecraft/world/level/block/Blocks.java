// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().air()));
	public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F)));
	public static final Block BEDROCK = register("bedrock", new Block(Properties.of().strength(-1)));
	public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of().strength(2).sound(SoundType.WOOD)));
	public static final Block OAK_LOG = register("oak_log", new Block(Properties.of().strength(2).sound(SoundType.WOOD)));
	public static final Block WATER = register("water", new Block(Properties.of().noCollission().strength(100).liquid()));
	static {
		// Tags are filled in code here; Minecraft binds them from data pack tag files.
		BlockTags.PLANKS.values().add(OAK_PLANKS);
		BlockTags.LOGS.values().add(OAK_LOG);
	}

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
