// Stand-in for Minecraft's AbstractArrow, with what it inherits from Projectile.
package net.minecraft.world.entity.projectile;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class AbstractArrow extends Entity {
	private UUID ownerId;
	public Pickup pickup = Pickup.DISALLOWED;
	protected boolean inGround;
	protected int inGroundTime;
	private double baseDamage = 2;
	private ItemStack pickupItemStack = getDefaultPickupItem();
	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
	protected abstract ItemStack getDefaultPickupItem();
	public void setOwner(Entity owner) { ownerId = owner == null ? null : owner.getUUID(); }
	public Entity getOwner() {
		return ownerId != null && level() instanceof ServerLevel server ? server.getEntity(ownerId) : null;
	}

	public void shoot(double x, double y, double z, float speed, float inaccuracy) {
		setDeltaMovement(new Vec3(x, y, z).normalize().add(random.nextGaussian() * 0.0075 * inaccuracy,
				random.nextGaussian() * 0.0075 * inaccuracy, random.nextGaussian() * 0.0075 * inaccuracy).scale(speed));
	}

	public void setPickupItemStack(ItemStack stack) { pickupItemStack = stack; }
	public double getBaseDamage() { return baseDamage; }
	public void setBaseDamage(double baseDamage) { this.baseDamage = baseDamage; }
	protected void doKnockback(LivingEntity target, DamageSource source) {}

	protected void doPostHurtEffects(LivingEntity target) {}
	protected void onHitBlock(BlockHitResult hit) {
		setDeltaMovement(hit.getLocation().subtract(position()));
		setPos(position().subtract(getDeltaMovement().normalize().scale(0.05)));
		inGround = true;
	}

	protected void onHitEntity(EntityHitResult hit) {
		Entity owner = getOwner();
		int damage = Mth.ceil(Mth.clamp(getDeltaMovement().length() * baseDamage, 0, Integer.MAX_VALUE));
		hit.getEntity().hurt(level().damageSources().source("arrow", this, owner == null ? this : owner), damage);
		// Discards even when the hurt call fails, whereas Minecraft's arrow bounces off in that
		// case.
		discard();
	}

	public void tick() {
		super.tick();
		// Stays stuck forever and only counts ticks, whereas Minecraft's arrow checks its block
		// and despawns after a time.
		if (inGround) { inGroundTime++; return; }
		Object hit = trace(position(), position().add(getDeltaMovement()));
		if (hit instanceof EntityHitResult entityHit) onHitEntity(entityHit);
		else if (hit != null) onHitBlock((BlockHitResult) hit);
		if (isRemoved()) return;
		Vec3 move = getDeltaMovement();
		setDeltaMovement(move.scale(0.99).add(0, -0.05, 0));
		setPos(position().add(move));
	}

	private Object trace(Vec3 from, Vec3 to) {
		Object best = null;
		double nearest = 2;
		// Clips against each block shape's outer bounds, not its exact boxes as Minecraft's level
		// clip does.
		for (int x = (int) Math.floor(Math.min(from.x, to.x)); x <= Math.floor(Math.max(from.x, to.x)); x++)
			for (int y = (int) Math.floor(Math.min(from.y, to.y)); y <= Math.floor(Math.max(from.y, to.y)); y++)
				for (int z = (int) Math.floor(Math.min(from.z, to.z)); z <= Math.floor(Math.max(from.z, to.z)); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					VoxelShape shape = level().getBlockState(pos).getCollisionShape(level(), pos);
					AABB.Clip clip = shape.isEmpty() ? null : shape.bounds().move(x, y, z).clip(from, to);
					if (clip != null && clip.fraction() < nearest) {
						nearest = clip.fraction();
						best = new BlockHitResult(from.add(to.subtract(from).scale(nearest)), clip.face(), pos, false);
					}
				}
		Entity owner = getOwner();
		for (Entity entity : level() instanceof ServerLevel server ? server.entities : List.<Entity>of()) {
			// Skips the owner for the whole flight, whereas Minecraft skips it only until the
			// arrow has left the owner.
			if (!(entity instanceof LivingEntity) || entity == this || entity == owner || !entity.isAlive()) continue;
			AABB.Clip clip = entity.getBoundingBox().inflate(0.3).clip(from, to);
			if (clip != null && clip.fraction() < nearest) {
				nearest = clip.fraction();
				best = new EntityHitResult(entity, from.add(to.subtract(from).scale(nearest)));
			}
		}
		return best;
	}

	public enum Pickup { DISALLOWED }
}
