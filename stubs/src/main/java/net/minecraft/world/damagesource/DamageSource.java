// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public record DamageSource(ResourceKey<DamageType> type, Entity getDirectEntity, Entity getEntity) {
	@Override
	public String toString() { return type.location().toString(); }
}
