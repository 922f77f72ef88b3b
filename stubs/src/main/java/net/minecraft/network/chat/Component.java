// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public interface Component {
	String getString();
	static Component literal(String text) { return () -> text; }
	static Component translatable(String key, Object... arguments) { return () -> Language.translate(key, arguments); }
}
