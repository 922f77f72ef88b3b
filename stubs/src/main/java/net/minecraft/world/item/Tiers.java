// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
	DIAMOND(3);
	private final float damage;
	Tiers(float damage) { this.damage = damage; }
	public float getAttackDamageBonus() { return damage; }
}
