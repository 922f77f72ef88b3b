// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public record CommandSourceStack(ServerLevel getLevel, Entity getEntity, int permissionLevel) {
	public boolean hasPermission(int level) { return permissionLevel >= level; }
	/**
	 * Prints the message whatever allowLogging is; Minecraft uses that flag to decide whether
	 * operators are told too.
	 */
	public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
		MinecraftServer.say((getEntity == null ? "[server] " : "[chat] ") + message.get().getString());
	}
}
