// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
	private final Block block;
	/**
	 * Minecraft fills its block-to-item map when the item is registered, not when it is
	 * constructed.
	 */
	public BlockItem(Block block, Properties properties) { super(properties); this.block = block; BY_BLOCK.put(block, this); }
	public Block getBlock() { return block; }
}
