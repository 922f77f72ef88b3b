// Stand-in for the base mod's sounds (not rebuilt).
package com.wariumce.init;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class CrustyChunksModSounds {
    public static final Supplier<SoundEvent> DRYFIRE = sound("dryfire");
    public static final Supplier<SoundEvent> AUTOCANNONSHOT = sound("autocannonshot");

    public static Supplier<SoundEvent> sound(String name) {
        SoundEvent sound = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wariumce", name));
        return () -> sound;
    }
}
