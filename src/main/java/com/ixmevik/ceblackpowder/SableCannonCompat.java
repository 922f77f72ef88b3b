package com.ixmevik.ceblackpowder;

import dev.ryanhcode.sable.Sable;
import dev.ryanhcode.sable.api.physics.handle.RigidBodyHandle;
import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import dev.ryanhcode.sable.sublevel.SubLevel;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3d;

/** Optional adapter whose Sable-specific methods are kept out of vanilla
 * execution paths. Its class is referenced only after ModList confirms Sable. */
final class SableCannonCompat {
	private SableCannonCompat() {
	}

	static boolean fire(ServerLevel level, CannonAssembly assembly, CannonSize size, CannonballEntity shot) {
		Vec3 localMuzzle = assembly.spawn();
		// If the muzzle is not on a server sub-level, the shot spawns normally without recoil.
		SubLevel subLevel = Sable.HELPER.getContaining(level, assembly.muzzle().getCenter());
		if (!(subLevel instanceof ServerSubLevel ship))
			return level.addFreshEntity(shot);
		Vec3 localMotion = shot.getDeltaMovement();
		Vector3d localVelocity = new Vector3d(localMotion.x, localMotion.y, localMotion.z);
		// The copy matters: JOML's transformNormal overwrites its argument, and localVelocity is
		// reused for recoil. Direction is rotated without translation.
		Vector3d worldVelocity = ship.logicalPose().transformNormal(new Vector3d(localVelocity));
		Vector3d worldMuzzle = ship.logicalPose().transformPosition(new Vector3d(localMuzzle.x, localMuzzle.y,
				localMuzzle.z));
		shot.setPos(worldMuzzle.x, worldMuzzle.y, worldMuzzle.z);
		shot.setDeltaMovement(worldVelocity.x, worldVelocity.y, worldVelocity.z);
		if (!level.addFreshEntity(shot))
			return false;
		// shoot() creates the displayed momentum, but not recoil. Apply adapter
		// impulse after spawning so a rejected spawn never leaves the hull
		// moving without a projectile.
		Vector3d recoil = localVelocity.mul(-size.mass);
		// Applied at the muzzle in ship-local coordinates, so an off-centre cannon also adds
		// torque.
		RigidBodyHandle.of(ship).applyImpulseAtPoint(new Vector3d(localMuzzle.x, localMuzzle.y, localMuzzle.z),
				recoil);
		return true;
	}
}
