// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public class ModContainer {
	private final String modId;
	public final Map<String, ModConfigSpec> configs = new LinkedHashMap<>();
	public ModContainer(String modId) { this.modId = modId; }

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec);
	}
}
