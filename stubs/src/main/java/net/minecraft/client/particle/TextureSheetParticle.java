// Stand-in for Minecraft's TextureSheetParticle and SingleQuadParticle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.phys.*;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class TextureSheetParticle extends Particle {
	protected float quadSize = 0.1F;
	protected String sprite;
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
	public void pickSprite(SpriteSet sprites) { sprite = sprites.get(random); }
	public float getQuadSize(float partialTick) { return quadSize; }
	/**
	 * Fixed full-texture UVs; Minecraft reads them from the sprite.
	 */
	protected float getU0() { return 0; }
	protected float getU1() { return 1; }
	protected float getV0() { return 0; }
	protected float getV1() { return 1; }
	public void render(VertexConsumer buffer, Camera camera, float partialTick) {
		Vec3 eye = camera.getPosition();
		// Starts unrotated rather than facing the camera as Minecraft's quads do, and uses the
		// current position, not an interpolated one.
		Quaternionf rotation = new Quaternionf();
		if (roll != 0) rotation.rotateZ(oRoll + (roll - oRoll) * partialTick);
		renderRotatedQuad(buffer, rotation, (float) (x - eye.x), (float) (y - eye.y), (float) (z - eye.z), partialTick);
	}

	protected void renderRotatedQuad(VertexConsumer buffer, Quaternionf rotation, float x, float y, float z, float partialTick) {
		float size = getQuadSize(partialTick);
		int light = getLightColor(partialTick);
		float[][] corners = {{1, -1, getU1(), getV1()}, {1, 1, getU1(), getV0()}, {-1, 1, getU0(), getV0()}, {-1, -1, getU0(), getV1()}};
		for (float[] corner : corners) {
			Vector3f point = new Vector3f(corner[0] * size, corner[1] * size, 0).rotate(rotation).add(x, y, z);
			buffer.addVertex(point.x, point.y, point.z).setUv(corner[2], corner[3]).setColor(rCol, gCol, bCol, alpha).setLight(light);
		}
	}
}
