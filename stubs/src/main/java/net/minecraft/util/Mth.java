// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	public static final float TWO_PI = 6.2831855f;
	public static double clamp(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
	public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
	public static int ceil(double value) { return (int) Math.ceil(value); }
}
