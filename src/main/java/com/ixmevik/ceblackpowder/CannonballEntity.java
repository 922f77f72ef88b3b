package com.ixmevik.ceblackpowder;

import com.wariumce.procedures.LargeSolidHitProcedure;
import com.wariumce.procedures.SolidEntityHitProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A black-powder iron solid shot. Each cannon size uses its own ball item;
 * impacts are also reported to WariumCE's solid-hit procedures.
 */
public class CannonballEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Damage type key; it must be registered by data under this id, or
	 * level().damageSources().source fails when a ball hits an entity.
	 */
	private static final ResourceKey<DamageType> CANNONBALL_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE,
			ResourceLocation.fromNamespaceAndPath("wariumceblackpowder", "cannonball"));

	/**
	 * Can be null while the superclass constructor runs, because fields are assigned only after
	 * super() returns.
	 */
	private final CannonSize size;
	private int penetratedBlocks;

	public CannonballEntity(EntityType<? extends CannonballEntity> entityType, Level level, CannonSize size) {
		super(entityType, level);
		this.size = size;
		// Set again here, once size is known, so the pickup stack is the ball for this cannon
		// size.
		setPickupItemStack(getItem());
		setBaseDamage(size.damage);
		pickup = AbstractArrow.Pickup.DISALLOWED;
		setSilent(true);
	}

	@Override
	public ItemStack getItem() {
		// Falls back to the medium ball if this is called before the constructor has assigned
		// size.
		return new ItemStack(WariumCEBlackpowder.BALLS.get(size == null ? CannonSize.MEDIUM : size).get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return getItem();
	}

	@Override
	protected void onHitBlock(BlockHitResult blockHit) {
		// Break through up to blockPenetration blocks; large shot also breaks
		// the blocks around each one it passes through.
		if (penetratedBlocks < size.blockPenetration
				&& breakImpactBlock(blockHit.getBlockPos())) {
			// Clients count a breakable block as broken without breaking it, so both sides take the same
			// branch while penetration remains.
			penetratedBlocks++;
			if (!level().isClientSide && size == CannonSize.LARGE) {
				for (Direction side : Direction.values())
					if (side.getAxis() != blockHit.getDirection().getAxis())
						breakImpactBlock(blockHit.getBlockPos().relative(side));
			}
			// Continue from the hit point, nudged slightly along the flight direction.
			Vec3 resume = getDeltaMovement().normalize();
			// The 0.01 nudge moves the next tick's trace past the struck face so it does not hit
			// the same point again; the motion comes off, as this tick still moves the shot by it.
			setPos(blockHit.getLocation().add(resume.scale(0.01)).subtract(getDeltaMovement()));
			// Returning here skips super.onHitBlock, so the shot keeps flying instead of lodging.
			return;
		}
		if (level() instanceof ServerLevel serverLevel)
			CannonImpactEffects.splinters(serverLevel,
					level().getBlockState(blockHit.getBlockPos()),
					blockHit.getLocation().add(
							Vec3.atLowerCornerOf(blockHit.getDirection().getNormal()).scale(0.1)),
					getDeltaMovement(), size);
		// From here the shot lodges, and inGroundTime starts counting toward discard in tick().
		super.onHitBlock(blockHit);
		if (!level().isClientSide) {
			var pos = blockHit.getBlockPos();
			LargeSolidHitProcedure.execute(level(), pos.getX(), pos.getY(), pos.getZ(), this);
		}
	}

	/** Destroys a loaded, breakable block without drops and spawns splinters. */
	private boolean breakImpactBlock(BlockPos pos) {
		if (!level().hasChunkAt(pos))
			return false;
		var state = level().getBlockState(pos);
		// A negative destroy speed marks unbreakable blocks; air is not counted as a penetrated
		// block.
		if (state.isAir() || state.getDestroySpeed(level(), pos) < 0)
			return false;
		if (level().isClientSide)
			return true;
		if (!level().destroyBlock(pos, false))
			return false;
		if (level() instanceof ServerLevel serverLevel)
			CannonImpactEffects.splinters(serverLevel, state, pos.getCenter(),
					getDeltaMovement(), size);
		return true;
	}

	@Override
	@SuppressWarnings("deprecation")
	protected void onHitEntity(EntityHitResult entityHit) {
		if (level().isClientSide)
			return;
		Entity target = entityHit.getEntity();
		Entity shooter = getOwner();
		DamageSource source = level().damageSources().source(CANNONBALL_DAMAGE, this,
				shooter == null ? this : shooter);
		// Damage scales with the shot's current speed.
		double speed = getDeltaMovement().length();
		// Example: speed 3.2 and base damage 5 give ceil(16.0) = 16. The clamp keeps the int
		// conversion in range.
		int damage = Mth.ceil(Mth.clamp(speed * getBaseDamage(), 0.0, Integer.MAX_VALUE));
		if (damage > 0 && target.hurt(source, damage)) {
			if (shooter instanceof LivingEntity liveShooter)
				liveShooter.setLastHurtMob(target);
			if (target instanceof LivingEntity liveTarget) {
				doKnockback(liveTarget, source);
				doPostHurtEffects(liveTarget);
			}
			level().playSound(null, getX(), getY(), getZ(), SoundEvents.ARROW_HIT, SoundSource.NEUTRAL, 1f, 1f);
		}
		SolidEntityHitProcedure.execute(level(), target);
		// Discarded even when hurt() refuses the damage, so a ball never passes through an entity.
		discard();
	}

	@Override
	public void tick() {
		super.tick();
		// Discard shots after 20 seconds of flight or once lodged for a while.
		if (!level().isClientSide && (tickCount > 400 || inGroundTime > 10))
			discard();
	}
}
