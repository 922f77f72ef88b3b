/*
 * Checks that startup registers the mod's blocks, items, block entities, entities and particles
 * under the mod's ids. It also checks that the creative tab lists exactly the registered items in
 * order, that the server config file changes the muzzle speed, and that the water-cooled barrel's
 * shape follows its facing.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class ModLoadsTest extends ConsoleScript {
	private static void assertRegistered(Registry<?> registry, String... names) {
		// The name is also the failure message, so a missing entry is named.
		for (String name : names) assertNotNull(registry.get(WariumCEBlackpowder.id(name)), name);
	}

	@Test
	void theConstructorsRegisterEverythingAndTheTabListsEveryItem() {
		run("tick");
		assertRegistered(BuiltInRegistries.BLOCK, "powder_keg", "small_breech", "small_barrel", "cannon_breech", "cannon_barrel",
				"cannon_barrel_end", "bombard_breech", "bombard_barrel", "bombard_barrel_end", "small_cannon_ball_storage",
				"cannon_ball_storage", "large_cannon_ball_storage", "watercooledmgbarrel");
		assertRegistered(BuiltInRegistries.ITEM, "cutlass", "pellet", "wadding", "wheellock_carbine", "flintlock_pistol",
				"musket_ball_mould", "cannon_breech_casting", "large_cannon_ball", "powder_keg", "watercooledmgbarrel");
		// Exactly 36 item entries are registered.
		assertEquals(36, WariumCEBlackpowder.ITEMS.getEntries().size());
		assertRegistered(BuiltInRegistries.BLOCK_ENTITY_TYPE, "cannon", "powder_keg", "cannonball_storage");
		assertRegistered(BuiltInRegistries.ENTITY_TYPE, "small_cannon_ball", "cannon_ball", "large_cannon_ball");
		assertRegistered(BuiltInRegistries.PARTICLE_TYPE, "muzzle_flame", "wood_splinter");
		List<Item> listed = new ArrayList<>();
		BuiltInRegistries.CREATIVE_MODE_TAB.get(WariumCEBlackpowder.id("blackpowder")).buildContents(item -> listed.add(item));
		// The tab must list the same items in registration order, with none added or left out.
		assertEquals(WariumCEBlackpowder.ITEMS.getEntries().stream().map(DeferredHolder::get).toList(), listed);
	}

	@Test
	void theServerConfigFileSetsTheMuzzleSpeed() throws Exception {
		Files.createDirectories(dir.resolve("config"));
		// Only the medium speed is written, to check that one size can be changed alone.
		Files.writeString(dir.resolve("config/wariumceblackpowder-server.toml"), "[cannons]\ncannonMuzzleSpeed = 5\n");
		run("tick");
		assertEquals(5F, Config.muzzleSpeed(CannonSize.MEDIUM));
		// The small speed keeps its 2.8 default.
		assertEquals(2.8F, Config.muzzleSpeed(CannonSize.SMALL));
	}

	@Test
	void theWaterCooledBarrelRunsAlongTheAxisItFaces() {
		run("place 0 64 0 wariumceblackpowder:watercooledmgbarrel south", "place 2 64 0 wariumceblackpowder:watercooledmgbarrel east");
		BlockPos south = new BlockPos(0, 64, 0), east = new BlockPos(2, 64, 0);
		// Facing south, the box is 0.25 to 0.75 across x and y and spans the whole block on z.
		assertEquals(new AABB(0.25, 0.25, 0, 0.75, 0.75, 1), console.level.getBlockState(south).getShape(console.level, south).bounds());
		// Facing east, it spans the whole block on x instead.
		assertEquals(new AABB(0, 0.25, 0.25, 1, 0.75, 0.75), console.level.getBlockState(east).getShape(console.level, east).bounds());
	}
}
