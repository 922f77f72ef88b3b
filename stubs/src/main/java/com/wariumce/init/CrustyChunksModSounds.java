// Stand-in for the base mod's sounds.
package com.wariumce.init;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class CrustyChunksModSounds {
	public static final Supplier<SoundEvent> DRYFIRE = sound("dryfire");
	public static final Supplier<SoundEvent> AUTOCANNONSHOT = sound("autocannonshot");
	public static Supplier<SoundEvent> sound(String name) {
		SoundEvent sound = SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("wariumce", name));
		return () -> sound;
	}
}
