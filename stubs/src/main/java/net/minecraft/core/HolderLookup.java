// Stand-in for Minecraft's HolderLookup (not rebuilt).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
