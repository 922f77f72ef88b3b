// Stand-in for NeoForge's OnDatapackSyncEvent.
package net.neoforged.neoforge.event;

import net.minecraft.server.players.*;
import net.neoforged.bus.api.*;

public class OnDatapackSyncEvent extends Event {
	private final PlayerList playerList;
	public OnDatapackSyncEvent(PlayerList playerList) { this.playerList = playerList; }
	public PlayerList getPlayerList() { return playerList; }
}
