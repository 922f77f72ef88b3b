// Stand-in for the base mod's bullet (not rebuilt): an arrow with pierce and knockback settings.
package com.wariumce.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LargeStealthBulletEntity extends AbstractArrow {
    public byte pierceLevel;
    public int knockback;

    public LargeStealthBulletEntity(EntityType<LargeStealthBulletEntity> type, Level level) {
        super(type, level);
    }

    public void setPierceLevel(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    @Override
    protected ItemStack getDefaultPickupItem() {
        return ItemStack.EMPTY;
    }
}
