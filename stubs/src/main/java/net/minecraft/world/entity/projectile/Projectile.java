// Stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	private UUID ownerId;
	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
	public void setOwner(Entity owner) { ownerId = owner == null ? null : owner.getUUID(); }

	public Entity getOwner() {
		return ownerId != null && level() instanceof ServerLevel server ? server.getEntity(ownerId) : null;
	}

	public void shoot(double x, double y, double z, float speed, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy,
				random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(speed);
		setDeltaMovement(motion);
		setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
		setXRot((float) Math.toDegrees(Math.atan2(motion.y, Math.hypot(motion.x, motion.z))));
	}

	protected void onHitBlock(BlockHitResult hit) {}
	protected void onHitEntity(EntityHitResult hit) {}
}
