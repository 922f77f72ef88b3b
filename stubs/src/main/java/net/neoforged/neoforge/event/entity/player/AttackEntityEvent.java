// Stand-in for NeoForge's AttackEntityEvent (not rebuilt).
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class AttackEntityEvent extends Event implements ICancellableEvent {
    private final Player player;

    public AttackEntityEvent(Player player, Entity target) {
        this.player = player;
    }

    public Player getEntity() {
        return player;
    }
}
