// Stand-in for Minecraft's Component (not rebuilt): text, translated on reading through the loaded en_us tables.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }

    static Component translatable(String key, Object... arguments) {
        return () -> Language.translate(key, arguments);
    }
}
