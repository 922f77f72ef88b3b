// Stand-in for Minecraft's RegistryFriendlyByteBuf (not rebuilt): a type only, nothing goes over a network here.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
