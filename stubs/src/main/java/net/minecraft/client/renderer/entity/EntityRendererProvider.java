// Stand-in for Minecraft's EntityRendererProvider.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	/**
	 * Context holds nothing here, while Minecraft's passes renderers the model set and the other
	 * rendering services they need.
	 */
	class Context {}
	public static abstract class EntityRenderer<T extends Entity> {}
}
