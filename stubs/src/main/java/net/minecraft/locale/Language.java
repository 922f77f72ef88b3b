// Stand-in for Minecraft's Language.
package net.minecraft.locale;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.network.chat.*;
import net.neoforged.fml.*;

public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();

	public static String translate(String key, Object... arguments) {
		if (TABLE.isEmpty()) {
			for (String mod : ModList.get().ids) {
				var in = Language.class.getClassLoader().getResourceAsStream("assets/" + mod + "/lang/en_us.json");
				if (in != null) TABLE.putAll(new Gson().fromJson(new InputStreamReader(in), Map.class));
			}
		}
		Object[] values = arguments.clone();
		for (int index = 0; index < values.length; index++)
			if (values[index] instanceof Component component) values[index] = component.getString();
		return String.format(TABLE.getOrDefault(key, key), values);
	}
}
