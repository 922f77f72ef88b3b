// Stand-in for Minecraft's StructureManager.
package net.minecraft.world.level;

public class StructureManager {}
