// Stand-in for Minecraft's ServerPlayer (not rebuilt): its messages go to the console.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    @Override
    public void displayClientMessage(Component message, boolean overlay) {
        MinecraftServer.say((overlay ? "[actionbar] " : "[chat] ") + message.getString());
    }
}
