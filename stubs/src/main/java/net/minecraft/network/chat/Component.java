// Stand-in for Minecraft's Component, translated with the loaded mods' en_us.json.
package net.minecraft.network.chat;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.neoforged.fml.*;

public interface Component {
	Map<String, String> LANGUAGE = new HashMap<>();
	String getString();
	static Component literal(String text) { return () -> text; }
	static Component translatable(String key, Object... arguments) {
		return () -> {
			for (String mod : LANGUAGE.isEmpty() ? ModList.get().ids() : List.<String>of()) {
				var in = Component.class.getClassLoader().getResourceAsStream("assets/" + mod + "/lang/en_us.json");
				if (in != null) LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
			}
			// Component arguments are formatted with their toString here, while Minecraft inserts
			// their text.
			return String.format(LANGUAGE.getOrDefault(key, key), arguments);
		};
	}
}
