/*
 * Builds the client config spec with a single camera-shake multiplier, ranging from 0 to 2 with a
 * default of 1. CannonCameraShake reads it once SPEC is loaded.
 */
package com.ixmevik.ceblackpowder;

import net.neoforged.neoforge.common.ModConfigSpec;

/** Client-only presentation options. */
final class CannonClientConfig {
    static final ModConfigSpec SPEC;
    static final ModConfigSpec.DoubleValue SHAKE_STRENGTH;

    static {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        SHAKE_STRENGTH = builder
            .comment("Cannon camera shake multiplier. Set to 0 for no shake (useful for screenshots).")
            .defineInRange("cannonShakeStrength", 1D, 0D, 2D);
        SPEC = builder.build();
    }

    private CannonClientConfig() {}
}
