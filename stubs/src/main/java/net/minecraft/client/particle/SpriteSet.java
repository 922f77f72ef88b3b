// Stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.util.*;

public interface SpriteSet {
	String get(RandomSource random);
}
