// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB move(double dx, double dy, double dz) {
		return new AABB(minX + dx, minY + dy, minZ + dz, maxX + dx, maxY + dy, maxZ + dz);
	}

	public AABB inflate(double amount) {
		return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
	}

	public boolean contains(Vec3 p) {
		return p.x >= minX && p.x < maxX && p.y >= minY && p.y < maxY && p.z >= minZ && p.z < maxZ;
	}

	/**
	 * Returns the entry fraction and face, or null on a miss, whereas Minecraft's AABB.clip
	 * returns an Optional of the hit point.
	 */
	public Clip clip(Vec3 from, Vec3 to) {
		double[] start = {from.x, from.y, from.z}, delta = {to.x - from.x, to.y - from.y, to.z - from.z};
		double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
		double enter = 0, leave = 1;
		Direction face = null;
		Direction[][] faces = {{Direction.WEST, Direction.EAST}, {Direction.DOWN, Direction.UP}, {Direction.NORTH, Direction.SOUTH}};
		for (int axis = 0; axis < 3; axis++) {
			if (Math.abs(delta[axis]) < 1.0E-9) { if (start[axis] < min[axis] || start[axis] > max[axis]) return null; continue; }
			double near = ((delta[axis] > 0 ? min[axis] : max[axis]) - start[axis]) / delta[axis];
			double far = ((delta[axis] > 0 ? max[axis] : min[axis]) - start[axis]) / delta[axis];
			if (near > enter) { enter = near; face = faces[axis][delta[axis] > 0 ? 0 : 1]; }
			leave = Math.min(leave, far);
			if (enter > leave) return null;
		}
		return face == null ? null : new Clip(enter, face);
	}

	public record Clip(double fraction, Direction face) {}
}
