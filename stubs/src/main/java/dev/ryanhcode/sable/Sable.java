// Stand-in for Sable (not rebuilt): its companion helper.
package dev.ryanhcode.sable;

public final class Sable {
    public static final ActiveSableCompanion HELPER = new ActiveSableCompanion();
}
