// Stand-in for Minecraft's StreamCodec (not rebuilt): a type only, nothing goes over a network here.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
}
