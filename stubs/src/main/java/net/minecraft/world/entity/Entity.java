// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	protected final RandomSource random = RandomSource.create();
	public int tickCount;
	private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean removed, sprinting;
	public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
	public EntityType<?> getType() { return type; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public void setPos(Vec3 pos) { position = pos; }
	public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
	public Vec3 position() { return position; }
	public double getX() { return position.x; }
	public double getY() { return position.y; }
	public double getZ() { return position.z; }
	public double getEyeY() { return position.y + type.eyeHeight(); }
	public Vec3 getEyePosition() { return new Vec3(getX(), getEyeY(), getZ()); }
	public Vec3 getLookAngle() {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Vec3 getDeltaMovement() { return deltaMovement; }
	public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
	public void setDeltaMovement(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
	public float getYRot() { return yRot; }
	public void setYRot(float yRot) { this.yRot = yRot; }
	public float getXRot() { return xRot; }
	public void setXRot(float xRot) { this.xRot = xRot; }
	/**
	 * Does nothing here, whereas Minecraft's entity stores the flag and then plays no sounds.
	 */
	public void setSilent(boolean silent) {}
	public boolean isSprinting() { return sprinting; }
	public void setSprinting(boolean sprinting) { this.sprinting = sprinting; }
	public boolean isAlive() { return !removed; }
	public boolean isRemoved() { return removed; }
	public void discard() { removed = true; }
	public double distanceToSqr(Vec3 point) {
		Vec3 offset = position.subtract(point);
		return offset.x * offset.x + offset.y * offset.y + offset.z * offset.z;
	}

	public AABB getBoundingBox() {
		double half = type.width() / 2;
		return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + type.height(), getZ() + half);
	}

	public boolean hurt(DamageSource source, float amount) { return false; }

	/**
	 * Only counts ticks, whereas Minecraft's entity tick also handles fire, water, portals and
	 * more.
	 */
	public void tick() { tickCount++; }
}
