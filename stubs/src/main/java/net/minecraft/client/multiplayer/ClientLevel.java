// Stand-in for Minecraft's ClientLevel (not rebuilt): mirrors the integrated server's blocks and game time.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final Level server;

    public ClientLevel(Level server) {
        super(true, server);
        this.server = server;
    }

    @Override
    public long getGameTime() {
        return server.getGameTime();
    }
}
