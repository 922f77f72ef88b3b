/*
 * Checks that, with blackpowderOnly set in the server config, the structure command places nothing
 * for wariumce:bunker but still places blocks for minecraft:village. Classes come from a
 * TransformingClassLoader and are reached by reflection, and the output hook collects the
 * console's lines.
 */
package net.neoforged.fml.loading;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.*;

class MixinLoaderTest {
	@TempDir
	Path dir;

	@Test
	void theWovenMixinSkipsDisabledStructuresOnly() throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/wariumceblackpowder-server.toml"), "[progression]\nblackpowderOnly = true\n");
		ClassLoader loader = new TransformingClassLoader();
		List<String> lines = new ArrayList<>();
		// The hook must be set before the Console runs, or its lines would not reach the list.
		loader.loadClass("net.minecraft.server.MinecraftServer").getField("output").set(null, (Consumer<String>) lines::add);
		Class<?> console = loader.loadClass("net.minecraft.server.Console");
		Object instance = console.getConstructor(Path.class, boolean.class).newInstance(dir, false);
		console.getMethod("run", String.class).invoke(instance, "structure wariumce:bunker 2 2");
		console.getMethod("run", String.class).invoke(instance, "structure minecraft:village 3 3");
		assertTrue(lines.contains("[structure] wariumce:bunker set 0 block(s) []"), lines::toString);
		assertTrue(lines.stream().anyMatch(line -> line.startsWith("[structure] minecraft:village set 2 block(s)")), lines::toString);
	}
}
