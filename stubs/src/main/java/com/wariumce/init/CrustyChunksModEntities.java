// Stand-in for the base mod's entity types.
package com.wariumce.init;

import com.wariumce.*;
import com.wariumce.entity.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.registries.*;

public class CrustyChunksModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, CrustyChunksMod.MODID);
	public static final DeferredHolder<EntityType<?>, EntityType<LargeStealthBulletEntity>> LARGE_STEALTH_BULLET = REGISTRY.register(
			"large_stealth_bullet", () -> EntityType.Builder.<LargeStealthBulletEntity>of(LargeStealthBulletEntity::new, MobCategory.MISC)
					.sized(0.1F, 0.1F).build("large_stealth_bullet"));
	public static final DeferredHolder<EntityType<?>, EntityType<Mob>> BOT = REGISTRY.register(
			"bot", () -> EntityType.Builder.<Mob>of(Mob::new, MobCategory.MONSTER).sized(0.6F, 1.95F).build("bot"));
}
