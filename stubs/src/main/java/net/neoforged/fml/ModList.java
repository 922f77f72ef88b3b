// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

import java.util.*;

public class ModList {
	private static ModList instance = new ModList(List.of());
	public final List<String> ids;
	public ModList(List<String> ids) { this.ids = ids; instance = this; }
	public static ModList get() { return instance; }
	public boolean isLoaded(String id) { return ids.contains(id); }
}
