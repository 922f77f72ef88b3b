// Stand-in for Minecraft's SoundType.
package net.minecraft.world.level.block;

/**
 * Holds no sounds or volume, unlike Minecraft's.
 */
public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType METAL = new SoundType();
	public static final SoundType WOOD = new SoundType();
	public static final SoundType NETHER_WOOD = new SoundType();
	public static final SoundType CHERRY_WOOD = new SoundType();
	public static final SoundType BAMBOO_WOOD = new SoundType();
}
