// Stand-in for Minecraft's DamageSource (not rebuilt).
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity getDirectEntity, Entity getEntity) {
    @Override
    public String toString() {
        return type.location().toString();
    }
}
