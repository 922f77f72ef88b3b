// Stand-in for the base mod's projectile helper (not rebuilt).
package com.wariumce.util;

import com.wariumce.entity.LargeStealthBulletEntity;

public class ProjectileCompat {
    public static void setKnockback(LargeStealthBulletEntity bullet, int knockback) {
        bullet.knockback = knockback;
    }
}
