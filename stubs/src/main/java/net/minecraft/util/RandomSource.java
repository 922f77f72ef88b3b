// Stand-in for Minecraft's RandomSource (not rebuilt): java.util.Random does the work.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    double nextDouble();

    double nextGaussian();

    float nextFloat();

    int nextInt(int bound);

    static RandomSource create() {
        class Source extends Random implements RandomSource {
        }
        return new Source();
    }
}
