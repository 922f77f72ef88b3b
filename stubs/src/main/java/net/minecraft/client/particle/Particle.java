// Stand-in for Minecraft's Particle.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.util.*;

public abstract class Particle {
	protected final ClientLevel level;
	protected final RandomSource random = RandomSource.create();
	protected double x, y, z, xd, yd, zd;
	protected boolean onGround, hasPhysics = true, removed;
	protected int age, lifetime;
	protected float gravity, friction = 0.98F, rCol = 1, gCol = 1, bCol = 1, alpha = 1, roll, oRoll;
	protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
	public Particle setParticleSpeed(double xd, double yd, double zd) {
		this.xd = xd;
		this.yd = yd;
		this.zd = zd;
		return this;
	}

	public boolean isAlive() { return !removed; }
	public void tick() {
		if (age++ >= lifetime) { removed = true; return; }
		yd -= 0.04 * gravity;
		double fall = yd;
		// Only the block below is tested, unlike Minecraft's full collision move.
		if (hasPhysics && yd < 0) {
			BlockPos below = BlockPos.containing(x, y + yd, z);
			if (!level.getBlockState(below).getCollisionShape(level, below).isEmpty()) fall = Math.min(0, below.getY() + 1 - y);
		}
		onGround = fall != yd;
		x += xd;
		y += fall;
		z += zd;
		xd *= friction;
		yd *= friction;
		zd *= friction;
		if (onGround) { xd *= 0.7; zd *= 0.7; }
	}

	/**
	 * Fixed full sky light; Minecraft reads the level's light here.
	 */
	public int getLightColor(float partialTick) { return 15 << 20; }
	public abstract ParticleRenderType getRenderType();
	public abstract void render(VertexConsumer buffer, Camera camera, float partialTick);
}
