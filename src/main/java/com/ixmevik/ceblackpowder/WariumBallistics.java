/*
 * Spawns a cannonball. Each extra powder charge adds 25% to the muzzle speed and 3 to the spread,
 * and the shot is launched along the cannon's facing from its spawn point. When Sable is loaded,
 * spawning goes through that adapter.
 */
package com.ixmevik.ceblackpowder;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModList;

/**
 * Spawns cannon shots. Extra powder charges raise muzzle speed and spread.
 */
public final class WariumBallistics {
	private WariumBallistics() {
	}

	public static boolean fire(ServerLevel level, CannonAssembly assembly, CannonSize size, UUID shooter,
			int powderCharges) {
		Entity owner = shooter == null ? null : level.getEntity(shooter);
		int charges = Math.clamp(powderCharges, 1, CannonBlockEntity.MAX_POWDER_CHARGES);
		// For example, two charges on a medium cannon at the default speed give 3.2 × 1.25 = 4.0,
		// with inaccuracy 3.
		float speed = Config.muzzleSpeed(size) * (1f + 0.25f * (charges - 1));
		float inaccuracy = (charges - 1) * 3f;
		Vec3 direction = Vec3.atLowerCornerOf(assembly.facing().getNormal());
		CannonballEntity shot = WariumCEBlackpowder.SHOTS.get(size).get().create(level);
		if (shot == null)
			return false;
		shot.setPos(assembly.spawn());
		shot.setOwner(owner);
		shot.shoot(direction.x, direction.y, direction.z, speed, inaccuracy);
		// Sable classes are touched only behind this check.
		if (ModList.get().isLoaded("sable"))
			return SableCannonCompat.fire(level, assembly, size, shot);
		return level.addFreshEntity(shot);
	}
}
