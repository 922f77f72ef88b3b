/*
 * Tests the blackpowder-only progression mode. mode writes the server config and a test datapack
 * of six recipes, then lists the recipes. The tests check which recipes, item uses, entity joins,
 * placements and tab entries the mode removes or cancels.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import com.wariumce.init.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import org.junit.jupiter.api.*;

class ProgressionTest extends ConsoleScript {
	void mode(boolean on) throws Exception {
		Files.createDirectories(dir.resolve("config"));
		Files.writeString(dir.resolve("config/wariumceblackpowder-server.toml"), "[progression]\nblackpowderOnly = " + on + "\n");
		// Single quotes keep the JSON readable inside Java strings and are turned into double
		// quotes when written.
		String shapeless = "{'type': 'minecraft:crafting_shapeless', 'ingredients': [%s], 'result': {'id': '%s'}}";
		String machine = "{'type': 'wariumce:machine', 'ingredients': [], 'outputs': [{'id': 'stone'}], %s}";
		// The recipes are a historical one in this mod's namespace, one making a machine gun, two
		// shapeless ones with radar plus another item, a machine recipe with a machine-gun tool,
		// and one using crude oil.
		for (String[] file : new String[][] {{"wariumceblackpowder/recipe/historical/steel", shapeless.formatted("", "stone")},
				{"wariumce/recipe/gun", shapeless.formatted("", "wariumce:machine_gun")},
				{"wariumce/recipe/either", shapeless.formatted("[{'item': 'wariumce:radar'}, {'item': 'wariumce:steel_ingot'}]", "stone")},
				{"wariumce/recipe/neither", shapeless.formatted("[{'item': 'wariumce:radar'}, {'item': 'wariumce:machine_gun'}]", "stone")},
				{"wariumce/recipe/drilled", machine.formatted("'tool': {'item': 'wariumce:machine_gun'}")},
				{"wariumce/recipe/oil", machine.formatted("'fluids': [{'fluid': 'wariumce:crude_oil'}]")}}) {
			Files.createDirectories(dir.resolve("datapacks/test/data/" + file[0]).getParent());
			Files.writeString(dir.resolve("datapacks/test/data/" + file[0] + ".json"), file[1].replace('\'', '"'));
		}
		// The datapack is written before this first run so the starting server loads it.
		run("recipes");
	}

	@Test
	void inTheModeADisabledItemIsRefusedAndAnAllowedOneIsNot() throws Exception {
		mode(true);
		run("hold wariumce:machine_gun", "useitem", "use 0 63 0", "hold wariumce:musket_ball", "useitem");
		// The machine gun is cancelled both when used in the air and when used on a block, while
		// the musket ball passes.
		assertEquals(List.of("[useitem] cancelled: FAIL", "[use] cancelled: FAIL", "[useitem] PASS"),
				out.stream().filter(line -> line.startsWith("[use")).toList());
	}

	@Test
	void theRecipeFilterRemovesWhatTheModeDisablesAndOtherwiseOnlyHistoricalRecipes() throws Exception {
		mode(true);
		String kept = "[recipes] [wariumce:either, wariumceblackpowder:historical/steel]";
		// With the mode on, only the "either" recipe and the historical one remain.
		assertEquals(kept, out.getLast());
		run("/reload", "recipes");
		// A /reload must give the same filtered list.
		assertEquals(kept, out.getLast());
		// Clearing the console makes the next run start a new server that reads the rewritten
		// config.
		console = null;
		mode(false);
		// With the mode off, every base recipe returns and only the historical one is removed.
		assertEquals("[recipes] [wariumce:drilled, wariumce:either, wariumce:gun, wariumce:neither, wariumce:oil]", out.getLast());
	}

	@Test
	void disabledItemsAndNewBaseModMobsCannotJoinAndTheBarrelCannotBePlaced() throws Exception {
		mode(true);
		run("drop wariumce:machine_gun 1 64 1", "drop wariumce:steel_ingot 1 64 1", "spawn wariumce:bot 3 64 3", "spawn minecraft:zombie 3 64 3",
				"place 2 64 0 wariumceblackpowder:watercooledmgbarrel", "attack 2", "hold wariumce:radar", "attack 2", "interact 2");
		// A dropped machine gun and the bot are refused, while the steel ingot and the zombie
		// join. The barrel is not placed. The first attack lands for 1, and attacking or
		// interacting while holding the radar is cancelled.
		assertEquals(List.of("[join] refused minecraft:item", "[join] minecraft:item", "[join] refused wariumce:bot", "[join] minecraft:zombie",
				"[place] cancelled", "[hurt] minecraft:zombie took 1.0 (minecraft:player)", "[attack] cancelled", "[interact] cancelled"),
				out.subList(out.size() - 8, out.size()));
		ItemEntity fromDisk = new ItemEntity(console.level, 0, 64, 0, new ItemStack(com.wariumce.init.CrustyChunksModItems.MACHINE_GUN.get()));
		// The true flag marks an entity loaded from disk; a disabled item is refused even then.
		assertTrue(NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(fromDisk, console.level, true)).isCanceled());
		// A base-mod mob loaded from disk may join, so only newly made ones are refused.
		assertFalse(NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(CrustyChunksModEntities.BOT.get().create(console.level), console.level, true)).isCanceled());
	}

	@Test
	void theTabsLoseTheDisabledEntries() throws Exception {
		mode(true);
		run("tab");
		// The third-last line is the base mod's tab, left with only the allowed items.
		assertEquals("[tab] wariumce:crustychunks \"WariumCE\": [wariumce:musket_ball, wariumce:steel_ingot, wariumce:foundry]", out.get(out.size() - 3));
		// The last two tab lines must not list the barrel, and the last must not list the radar.
		assertFalse(out.get(out.size() - 2).contains("watercooledmgbarrel") || out.getLast().contains("watercooledmgbarrel") || out.getLast().contains("radar"));
	}
}
