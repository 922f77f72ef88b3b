// Stand-in for the base mod's player variables.
package com.wariumce.network;

import java.util.*;
import net.minecraft.world.entity.player.*;

public class CrustyChunksModVariables {
	private static final Map<Player, PlayerVariables> VARIABLES = new WeakHashMap<>();
	public static Optional<PlayerVariables> getPlayerVariables(Player player) {
		return Optional.of(VARIABLES.computeIfAbsent(player, key -> new PlayerVariables()));
	}

	public static class PlayerVariables { public boolean AimDownSights; }
}
