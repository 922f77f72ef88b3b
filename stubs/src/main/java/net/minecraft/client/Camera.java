// Stand-in for Minecraft's Camera.
package net.minecraft.client;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Camera {
	public Entity entity;
	public Entity getEntity() { return entity; }
	/**
	 * Minecraft's camera sits behind the eyes in third person; here it is always at the eye
	 * position.
	 */
	public Vec3 getPosition() { return entity.getEyePosition(); }
}
