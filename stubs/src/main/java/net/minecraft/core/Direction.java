// Stand-in for Minecraft's Direction.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);
	private final Vec3i normal;
	Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }
	public Vec3i getNormal() { return normal; }
	public Axis getAxis() { return normal.getX() != 0 ? Axis.X : normal.getY() != 0 ? Axis.Y : Axis.Z; }
	public Direction getOpposite() { return values()[ordinal() ^ 1]; }
	public static Direction fromYRot(double yaw) {
		return new Direction[] {SOUTH, WEST, NORTH, EAST}[Math.floorMod((int) Math.floor(yaw / 90 + 0.5), 4)];
	}

	public String toString() { return name().toLowerCase(); }
	public enum Axis { X, Y, Z }
}
