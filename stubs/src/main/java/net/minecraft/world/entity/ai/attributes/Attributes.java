// Stand-in for Minecraft's Attributes (not rebuilt): the player's base movement speed.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute MOVEMENT_SPEED = new Attribute(0.1);
}
