/*
 * Fires black powder muskets and pistols on the server. fire plays ignition sounds and smoke one
 * block ahead of the player's eyes. It then queues the actual shot, which spawns a bullet, plays
 * the shot sounds and kicks the player's aim. Speed, spread and damage depend on whether the gun
 * is a pistol. The aiming state is read at the trigger pull and passed into the delayed shot.
 */
package com.ixmevik.ceblackpowder;

import com.wariumce.CrustyChunksMod;
import com.wariumce.entity.LargeStealthBulletEntity;
import com.wariumce.init.CrustyChunksModEntities;
import com.wariumce.init.CrustyChunksModParticleTypes;
import com.wariumce.init.CrustyChunksModSounds;
import com.wariumce.procedures.FirearmSoundPlayback;
import com.wariumce.procedures.ProjectileLibsSmallArmsProcedure;
import com.wariumce.util.ProjectileCompat;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/** Musket and pistol firing: ignition effects, a delayed projectile spawn and recoil. */
public final class MusketBallistics {
	private MusketBallistics() {
	}

	static float speed(boolean pistol) {
		// A pistol gets 4 and a musket gets 6, times the shared small-arms factor.
		return (float) ((pistol ? 4 : 6) * ProjectileLibsSmallArmsProcedure.execute());
	}

	static float spread(boolean pistol, boolean sprinting) {
		return spread(pistol, sprinting, false);
	}

	/**
	 * Inaccuracy is 7 for a pistol and 3 for a musket, plus 2 when sprinting and minus 2 when
	 * aiming. For example, an aimed musket while standing still gives 1, and an aimed pistol while
	 * sprinting gives 7.
	 */
	static float spread(boolean pistol, boolean sprinting, boolean aiming) {
		return (pistol ? 7 : 3) + (sprinting ? 2 : 0) - (aiming ? 2 : 0);
	}

	/**
	 * Reads the shooter's aiming state at the time of the call.
	 */
	static LargeStealthBulletEntity projectile(ServerLevel level, LivingEntity shooter, boolean pistol) {
		return projectile(level, shooter, pistol, BlackpowderGunItem.isAiming(shooter));
	}

	private static LargeStealthBulletEntity projectile(ServerLevel level, LivingEntity shooter, boolean pistol, boolean aiming) {
		var bullet = new LargeStealthBulletEntity(CrustyChunksModEntities.LARGE_STEALTH_BULLET.get(), level);
		bullet.setOwner(shooter);
		// A pistol ball deals 4 base damage and a musket ball deals 1.
		bullet.setBaseDamage(pistol ? 4 : 1);
		ProjectileCompat.setKnockback(bullet, 1);
		bullet.setSilent(true);
		bullet.setPierceLevel((byte) 1);
		// The bullet starts just below eye level, at the shooter's current position.
		bullet.setPos(shooter.getX(), shooter.getEyeY() - 0.1, shooter.getZ());
		var direction = shooter.getLookAngle();
		bullet.shoot(direction.x, direction.y, direction.z, speed(pistol), spread(pistol, shooter.isSprinting(), aiming));
		return bullet;
	}

	public static void fire(ServerLevel level, Player player, boolean pistol) {
		var aiming = BlackpowderGunItem.isAiming(player);
		double x = player.getX();
		double y = player.getY();
		double z = player.getZ();
		level.playSound(null, x, y, z, CrustyChunksModSounds.DRYFIRE.get(), SoundSource.PLAYERS, 2, 1);
		level.playSound(null, x, y, z, SoundEvents.FIRECHARGE_USE, SoundSource.PLAYERS, 2, 1);
		// The smoke appears one block ahead of the eyes along the view direction.
		var muzzle = player.getEyePosition().add(player.getLookAngle());
		level.sendParticles(CrustyChunksModParticleTypes.CAMP_SMOKE.get(), muzzle.x, muzzle.y, muzzle.z, 20, 0.1, 0.1, 0.1, 0.2);
		level.sendParticles(CrustyChunksModParticleTypes.BLACK_POWDER_SMOKE.get(), muzzle.x, muzzle.y, muzzle.z, 20, 0.1, 0.1, 0.1, 0.2);
		// The shot itself follows the ignition after a short delay.
		CrustyChunksMod.queueServerWork(2, () -> {
			// The shot is skipped if the player died or changed level during the delay.
			if (!player.isAlive() || player.level() != level) return;
			level.addFreshEntity(projectile(level, player, pistol, aiming));
			// The shot sounds use the position saved at the trigger pull, not where the player
			// stands now.
			FirearmSoundPlayback.shotgun(level, x, y, z);
			level.playSound(null, x, y, z, CrustyChunksModSounds.AUTOCANNONSHOT.get(), SoundSource.PLAYERS, 20, 1);
			// Recoil turns the yaw by a random amount between -8 and +8 degrees. It tilts the
			// pitch upward by 14 for a pistol or 10 for a musket, plus up to 2 more.
			player.setYRot(player.getYRot() + level.random.nextFloat() * 16 - 8);
			player.setXRot(player.getXRot() - (pistol ? 14 : 10) - level.random.nextFloat() * 2);
		});
	}
}
