// Stand-in for NeoForge's ModContainer.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.*;
import net.neoforged.neoforge.common.*;

public record ModContainer(String modId, Map<String, ModConfigSpec> configs) {
	public ModContainer(String modId) { this(modId, new LinkedHashMap<>()); }
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		configs.put(modId + "-" + type.name().toLowerCase() + ".toml", spec);
	}
}
