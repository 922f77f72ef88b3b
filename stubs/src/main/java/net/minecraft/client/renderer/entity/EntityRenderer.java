// Stand-in for Minecraft's EntityRenderer (not rebuilt): a type only, nothing is drawn here.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
}
