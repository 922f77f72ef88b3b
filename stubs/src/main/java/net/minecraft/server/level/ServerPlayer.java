// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) { super(level); }
	public void displayClientMessage(Component message, boolean overlay) {
		// Prints the text with a chat or actionbar prefix instead of sending it to the player's
		// client.
		MinecraftServer.say((overlay ? "[actionbar] " : "[chat] ") + message.getString());
	}
}
