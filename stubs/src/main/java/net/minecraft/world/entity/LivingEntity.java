// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.entity.ai.attributes.Attributes.*;

public abstract class LivingEntity extends Entity {
	private float health = 20;
	private final AttributeInstance movementSpeed = new AttributeInstance(Attributes.MOVEMENT_SPEED);
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
	public float getHealth() { return health; }
	public AttributeInstance getAttribute(Attribute attribute) {
		return attribute == Attributes.MOVEMENT_SPEED ? movementSpeed : null;
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) { return ItemStack.EMPTY; }
	public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
	public void setLastHurtMob(Entity entity) {}
	/**
	 * Takes off the full amount and discards at zero health, without Minecraft's armor,
	 * invulnerability time or death handling.
	 */
	public boolean hurt(DamageSource source, float amount) {
		if (level().isClientSide || !isAlive()) return false;
		health -= amount;
		MinecraftServer.say(String.format("[hurt] %s took %.1f (%s)", BuiltInRegistries.ENTITY_TYPE.getKey(getType()), amount, source));
		if (health <= 0) discard();
		return true;
	}
	public enum EquipmentSlot { MAINHAND, OFFHAND }
}
