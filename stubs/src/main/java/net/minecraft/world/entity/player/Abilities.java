// Stand-in for Minecraft's Abilities (not rebuilt).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
