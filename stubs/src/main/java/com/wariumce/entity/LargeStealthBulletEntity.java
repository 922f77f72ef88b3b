// Stand-in for the base mod's bullet.
package com.wariumce.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class LargeStealthBulletEntity extends AbstractArrow {
	public byte pierceLevel;
	public int knockback;
	public LargeStealthBulletEntity(EntityType<LargeStealthBulletEntity> type, Level level) { super(type, level); }
	public void setPierceLevel(byte pierceLevel) { this.pierceLevel = pierceLevel; }
	protected ItemStack getDefaultPickupItem() { return ItemStack.EMPTY; }
}
