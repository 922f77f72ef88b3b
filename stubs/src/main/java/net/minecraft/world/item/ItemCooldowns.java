// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	public final Map<Item, Integer> cooldowns = new LinkedHashMap<>();
	public boolean isOnCooldown(Item item) { return cooldowns.containsKey(item); }
	public void addCooldown(Item item, int ticks) { cooldowns.put(item, ticks); }
	public void tick() { cooldowns.replaceAll((item, ticks) -> ticks - 1); cooldowns.values().removeIf(ticks -> ticks <= 0); }
}
