// Stand-in for Minecraft's Vec3.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
	public static final Vec3 ZERO = new Vec3(0, 0, 0);
	public final double x, y, z;
	public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public static Vec3 atLowerCornerOf(Vec3i v) { return new Vec3(v.getX(), v.getY(), v.getZ()); }
	public static Vec3 atCenterOf(Vec3i v) { return new Vec3(v.getX() + 0.5, v.getY() + 0.5, v.getZ() + 0.5); }
	public Vec3 add(Vec3 v) { return add(v.x, v.y, v.z); }
	public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
	public Vec3 subtract(Vec3 v) { return add(-v.x, -v.y, -v.z); }
	public Vec3 scale(double factor) { return new Vec3(x * factor, y * factor, z * factor); }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public Vec3 normalize() { double length = length(); return length < 1.0E-4 ? ZERO : scale(1 / length); }
	public double distanceTo(Vec3 v) { return subtract(v).length(); }
	/**
	 * Prints two decimals separated by spaces, whereas Minecraft's Vec3 prints full doubles in
	 * parentheses.
	 */
	public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
