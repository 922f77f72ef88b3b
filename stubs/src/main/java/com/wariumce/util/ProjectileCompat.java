// Stand-in for the base mod's projectile helper.
package com.wariumce.util;

import com.wariumce.entity.*;

public class ProjectileCompat {
	public static void setKnockback(LargeStealthBulletEntity bullet, int knockback) { bullet.knockback = knockback; }
}
