// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
	public static final SoundEvent SAND_PLACE = sound("block.sand.place");
	public static final SoundEvent IRON_TRAPDOOR_CLOSE = sound("block.iron_trapdoor.close");
	public static final SoundEvent FLINTANDSTEEL_USE = sound("item.flintandsteel.use");
	public static final SoundEvent TNT_PRIMED = sound("entity.tnt.primed");
	public static final SoundEvent FIRE_AMBIENT = sound("block.fire.ambient");
	public static final SoundEvent FIRE_EXTINGUISH = sound("block.fire.extinguish");
	public static final SoundEvent ARROW_HIT = sound("entity.arrow.hit");
	public static final SoundEvent FIRECHARGE_USE = sound("item.firecharge.use");
	public static final SoundEvent GENERIC_EXPLODE = sound("entity.generic.explode");
	/**
	 * Builds each event without registering it, whereas Minecraft registers its sound events in
	 * the sound event registry.
	 */
	private static SoundEvent sound(String name) {
		return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
