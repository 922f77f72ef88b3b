// Stand-in for NeoForge's ModConfigSpec, checked and corrected by night-config.
package net.neoforged.neoforge.common;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.core.file.*;

public class ModConfigSpec {
	private final ConfigSpec spec;
	private final Map<List<String>, String> comments;
	private Config config;
	private ModConfigSpec(ConfigSpec spec, Map<List<String>, String> comments) { this.spec = spec; this.comments = comments; }
	public boolean isLoaded() { return config != null; }
	public void load(Path path) {
		path.getParent().toFile().mkdirs();
		CommentedFileConfig file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build();
		file.load();
		spec.correct(file);
		comments.forEach(file::setComment);
		file.save();
		config = file;
	}

	public static class ConfigValue<T> {
		final List<String> path;
		private ModConfigSpec spec;
		ConfigValue(List<String> path) { this.path = path; }
		public T get() {
			if (spec == null || spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return spec.config.get(path);
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path) { super(path); }
		public Double get() { return ((Number) (Object) super.get()).doubleValue(); }
	}

	public static class BooleanValue extends ConfigValue<Boolean> { BooleanValue(List<String> path) { super(path); } }
	public static class Builder {
		private final ConfigSpec spec = new ConfigSpec(Config.of(LinkedHashMap::new, InMemoryFormat.withUniversalSupport()));
		private final Map<List<String>, String> comments = new LinkedHashMap<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> section = new ArrayList<>();
		private String comment;
		/**
		 * Unlike NeoForge, which clears the pending comment after each define, this stub keeps it
		 * and reuses it for every later value until comment is called again, and a value defined
		 * before any comment gets text starting with null.
		 */
		public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }
		/**
		 * Does nothing here, whereas NeoForge's builder marks the next defined value as taking
		 * effect only after a world restart.
		 */
		public Builder worldRestart() { return this; }
		public void push(String name) { section.add(name); }
		public void pop() { section.removeLast(); }
		private <V extends ConfigValue<?>> V add(V value, String note) {
			comments.put(value.path, comment + note);
			values.add(value);
			return value;
		}

		private List<String> path(String name) { List<String> path = new ArrayList<>(section); path.add(name); return path; }
		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			spec.defineInRange(path(name), defaultValue, min, max);
			return add(new DoubleValue(path(name)), "\n Range: " + min + " ~ " + max);
		}

		public BooleanValue define(String name, boolean defaultValue) {
			spec.define(path(name), defaultValue);
			return add(new BooleanValue(path(name)), "");
		}

		/**
		 * newElement is ignored in this stub, whereas NeoForge keeps it to supply fresh entries
		 * when the list is edited in its config screen.
		 */
		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
				Supplier<T> newElement, Predicate<Object> elementValid) {
			spec.defineList(path(name), defaultValue, elementValid);
			return add(new ConfigValue<>(path(name)), "");
		}

		public ModConfigSpec build() {
			ModConfigSpec built = new ModConfigSpec(spec, comments);
			values.forEach(value -> value.spec = built);
			return built;
		}
	}
}
