// Stand-in for the base mod's player variables (not rebuilt): only its aim-down-sights key state.
package com.wariumce.network;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.world.entity.player.Player;

public class CrustyChunksModVariables {
    private static final Map<Player, PlayerVariables> VARIABLES = new WeakHashMap<>();

    public static Optional<PlayerVariables> getPlayerVariables(Player player) {
        return Optional.of(VARIABLES.computeIfAbsent(player, key -> new PlayerVariables()));
    }

    public static class PlayerVariables {
        public boolean AimDownSights;
    }
}
