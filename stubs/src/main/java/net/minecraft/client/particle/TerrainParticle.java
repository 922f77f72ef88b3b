// Stand-in for Minecraft's TerrainParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.world.level.block.state.*;

public class TerrainParticle extends TextureSheetParticle {
	/**
	 * Ignores state, unlike Minecraft's sprite and tint lookup.
	 */
	public TerrainParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, BlockState state) {
		super(level, x, y, z);
		setParticleSpeed(xd, yd, zd);
		gravity = 1;
		rCol = gCol = bCol = 0.6F;
		quadSize /= 2;
	}

	public ParticleRenderType getRenderType() { return ParticleRenderType.TERRAIN_SHEET; }
}
