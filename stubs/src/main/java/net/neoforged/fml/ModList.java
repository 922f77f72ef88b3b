// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

import java.util.*;

public record ModList(List<String> ids) {
	private static ModList instance = new ModList(List.of());
	public ModList { instance = this; }
	public static ModList get() { return instance; }
	public boolean isLoaded(String id) { return ids.contains(id); }
}
