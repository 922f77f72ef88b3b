// Stand-in for NeoForge's OnDatapackSyncEvent.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.*;
import net.minecraft.server.MinecraftServer.*;

public class OnDatapackSyncEvent extends Event {
	private final PlayerList playerList;
	public OnDatapackSyncEvent(PlayerList playerList) { this.playerList = playerList; }
	public PlayerList getPlayerList() { return playerList; }
}
