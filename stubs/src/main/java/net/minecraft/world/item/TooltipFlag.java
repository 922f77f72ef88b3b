// Stand-in for Minecraft's TooltipFlag (not rebuilt).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
