// Stand-in for the base mod's entity types (not rebuilt): its bullet and a mob.
package com.wariumce.init;

import com.wariumce.CrustyChunksMod;
import com.wariumce.entity.LargeStealthBulletEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrustyChunksModEntities {
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, CrustyChunksMod.MODID);
    public static final DeferredHolder<EntityType<?>, EntityType<LargeStealthBulletEntity>> LARGE_STEALTH_BULLET = REGISTRY.register(
            "large_stealth_bullet", () -> EntityType.Builder.<LargeStealthBulletEntity>of(LargeStealthBulletEntity::new, MobCategory.MISC)
                    .sized(0.1F, 0.1F).build("large_stealth_bullet"));
    public static final DeferredHolder<EntityType<?>, EntityType<Mob>> BOT = REGISTRY.register(
            "bot", () -> EntityType.Builder.<Mob>of(Mob::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("bot"));
}
