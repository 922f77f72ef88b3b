// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();
	public void putInt(String key, int value) { values.put(key, value); }
	/**
	 * Reads only putInt values; Minecraft's getInt also reads other numeric tags, booleans
	 * included.
	 */
	public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public void putBoolean(String key, boolean value) { values.put(key, value); }
	public boolean getBoolean(String key) { return values.get(key) instanceof Boolean value && value; }
	public void putUUID(String key, UUID value) { values.put(key, value); }
	public boolean hasUUID(String key) { return values.get(key) instanceof UUID; }
	public UUID getUUID(String key) { return (UUID) values.get(key); }
	public boolean contains(String key) { return values.containsKey(key); }
	public String toString() { return values.toString(); }
}
