// Stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
	private final Level server;
	public ClientLevel(Level server) { super(true, server); this.server = server; }
	/**
	 * Minecraft's client level keeps its own game time, synced from the server, instead of reading
	 * the server level directly.
	 */
	public long getGameTime() { return server.getGameTime(); }
}
