// Stand-in for Minecraft's MobCategory (not rebuilt).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, MISC
}
