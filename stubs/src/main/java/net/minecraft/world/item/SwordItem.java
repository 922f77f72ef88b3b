// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
	public SwordItem(Tier tier, Properties properties) { super(properties); }
	public static ItemAttributeModifiers createAttributes(Tier tier, int attackDamage, float attackSpeed) {
		// attackSpeed is ignored here; Minecraft also adds an attack-speed modifier.
		return new ItemAttributeModifiers(attackDamage + tier.getAttackDamageBonus());
	}
}
