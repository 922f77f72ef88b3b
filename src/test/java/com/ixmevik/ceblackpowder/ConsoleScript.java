/*
 * Base class for the tests. The first run call lazily starts one Console in the JUnit temp
 * directory and routes every server output line into out. Helpers filter that output and place and
 * load cannons.
 */
package com.ixmevik.ceblackpowder;

import java.nio.file.*;
import java.util.*;
import net.minecraft.server.*;
import org.junit.jupiter.api.io.*;

abstract class ConsoleScript {
	@TempDir
	Path dir;
	final List<String> out = new ArrayList<>();
	Console console;
	boolean sable;

	void run(String... lines) {
		// Starting lazily lets a test write config into dir or set sable first; setting console to
		// null starts a fresh one on the next call.
		if (console == null) { MinecraftServer.output = out::add; console = new Console(dir, sable); }
		for (String line : lines) console.run(line);
	}

	List<String> actionbar() {
		// 12 is the length of "[actionbar] ", which is cut off.
		return out.stream().filter(line -> line.startsWith("[actionbar] ")).map(line -> line.substring(12)).toList();
	}

	<T> List<T> entities(Class<T> type) {
		return console.level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	void cannon(int z, String... parts) {
		// Part 0 is the breech at x 0, and each following part goes one block further east, all
		// facing east.
		for (int x = 0; x < parts.length; x++) run("place " + x + " 64 " + z + " wariumceblackpowder:" + parts[x] + " east");
	}

	void load(int z, int charges, String ball) {
		// Creative mode lets one held item serve every use, and survival is restored at the end.
		run("gamemode creative", "hold minecraft:gunpowder");
		for (int charge = 0; charge < charges; charge++) run("use 0 64 " + z);
		// The flint and steel comes last, so the fuse starts burning from this call.
		run("hold wariumceblackpowder:" + ball, "use 0 64 " + z, "hold minecraft:flint_and_steel", "use 0 64 " + z, "gamemode survival");
	}
}
