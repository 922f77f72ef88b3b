// Stand-in for Minecraft's PlayerList (not rebuilt).
package net.minecraft.server.players;

import net.minecraft.server.MinecraftServer;

public record PlayerList(MinecraftServer getServer) {
}
