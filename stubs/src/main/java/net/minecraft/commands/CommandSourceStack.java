// Stand-in for Minecraft's CommandSourceStack (not rebuilt): a player, or the server console when the entity is null.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(ServerLevel getLevel, Entity getEntity, int permissionLevel) {
    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    public void sendSuccess(Supplier<Component> message, boolean allowLogging) {
        MinecraftServer.say((getEntity == null ? "[server] " : "[chat] ") + message.get().getString());
    }
}
