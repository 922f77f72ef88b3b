// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import com.electronwill.nightconfig.core.file.*;

public class ModConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

	public boolean isLoaded() { return loaded; }

	public void load(Path file) {
		try {
			Files.createDirectories(file.getParent());
		} catch (IOException e) { throw new UncheckedIOException(e); }
		try (CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build()) {
			config.load();
			for (ConfigValue<?> value : values) {
				value.read(config.get(value.path));
				config.set(value.path, value.value);
				config.setComment(value.path, value.comment);
			}
			config.save();
		}
		loaded = true;
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final Predicate<Object> valid;
		private final String comment;
		private ModConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.valid = valid;
			this.comment = comment;
		}

		@SuppressWarnings("unchecked")
		void read(Object raw) {
			if (raw instanceof Number number && defaultValue instanceof Double) raw = number.doubleValue();
			value = raw != null && valid.test(raw) ? (T) raw : defaultValue;
		}

		public T get() {
			if (spec == null || !spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, double min, double max, String comment) {
			super(path, defaultValue, raw -> raw instanceof Double d && d >= min && d <= max, comment);
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, String comment) {
			super(path, defaultValue, raw -> raw instanceof Boolean, comment);
		}
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> section = new ArrayList<>();
		private String comment = "";

		public Builder comment(String... lines) { comment = " " + String.join("\n ", lines); return this; }

		public Builder worldRestart() { return this; }

		public void push(String name) {
			section.add(name);
			comment = "";
		}

		public void pop() { section.removeLast(); }

		private <V extends ConfigValue<?>> V add(V value) {
			values.add(value);
			comment = "";
			return value;
		}

		private List<String> path(String name) {
			List<String> path = new ArrayList<>(section);
			path.add(name);
			return path;
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(path(name), defaultValue, min, max, comment + "\n Range: " + min + " ~ " + max));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(path(name), defaultValue, comment));
		}

		public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String name, List<? extends T> defaultValue,
				Supplier<T> newElement, Predicate<Object> elementValid) {
			return add(new ConfigValue<>(path(name), defaultValue,
					raw -> raw instanceof List<?> list && list.stream().allMatch(elementValid), comment));
		}

		public ModConfigSpec build() {
			ModConfigSpec spec = new ModConfigSpec(values);
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}
}
