// Stand-in for Minecraft's StructureManager (not rebuilt): a type only.
package net.minecraft.world.level;

public class StructureManager {
}
