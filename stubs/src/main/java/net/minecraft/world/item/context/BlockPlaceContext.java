// Stand-in for Minecraft's BlockPlaceContext (not rebuilt): the way the placing player looks.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public record BlockPlaceContext(Direction getHorizontalDirection) {
}
