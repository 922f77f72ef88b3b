// Stand-in for Sable.
package dev.ryanhcode.sable;

public final class Sable {
	public static final ActiveSableCompanion HELPER = new ActiveSableCompanion();
}
