// Stand-in for Minecraft's Tier (not rebuilt).
package net.minecraft.world.item;

public interface Tier {
    float getAttackDamageBonus();
}
