// Stand-in for Minecraft's EquipmentSlot (not rebuilt).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND
}
