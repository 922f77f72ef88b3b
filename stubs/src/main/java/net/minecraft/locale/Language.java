// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import com.google.gson.reflect.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();

	public static String translate(String key, Object... arguments) {
		if (TABLE.isEmpty()) {
			for (String mod : ModList.get().ids) {
				var in = Language.class.getClassLoader().getResourceAsStream("assets/" + mod + "/lang/en_us.json");
				if (in != null) TABLE.putAll(new Gson().<Map<String, String>>fromJson(
						new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
			}
		}
		Object[] values = arguments.clone();
		for (int index = 0; index < values.length; index++)
			if (values[index] instanceof Component component) values[index] = component.getString();
		String pattern = TABLE.getOrDefault(key, key);
		try {
			return String.format(pattern, values);
		} catch (IllegalFormatException e) { return pattern; }
	}
}
