// Stand-in for Minecraft's BlockEntityWithoutLevelRenderer (not rebuilt): a type only, nothing is drawn here.
package net.minecraft.client.renderer;

public class BlockEntityWithoutLevelRenderer {
}
