// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
	double nextDouble();

	double nextGaussian();

	float nextFloat();

	int nextInt(int bound);
	static RandomSource create() {
		// Backed by java.util.Random, whereas Minecraft's create() returns its own
		// LegacyRandomSource, so the sequences differ.
		class Source extends Random implements RandomSource {}
		return new Source();
	}
}
