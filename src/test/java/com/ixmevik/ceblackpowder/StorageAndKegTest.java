/*
 * Drives the cannonball storages, the powder keg and the carry-weight slowdown through
 * ConsoleScript's console commands. Each test runs its place, hold, use, break or tick steps in
 * order, then checks action-bar text, block state, held items, dropped items or movement speed.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.item.*;
import org.junit.jupiter.api.*;
import net.minecraft.world.entity.ai.attributes.*;

class StorageAndKegTest extends ConsoleScript {
	final BlockPos at = new BlockPos(0, 64, 0);
	/**
	 * Turns each dropped item entity's stack into text and sorts the list, so assertions do not
	 * depend on spawn order.
	 */
	List<String> drops() { return entities(ItemEntity.class).stream().map(item -> item.getItem().toString()).sorted().toList(); }

	@Test
	void theStorageTakesItsBallGivesOneBackAndDropsTheRestWhenBroken() {
		run("place 0 64 0 wariumceblackpowder:cannon_ball_storage", "hold wariumceblackpowder:cannon_ball 2", "use 0 64 0", "use 0 64 0",
				"hold air", "use 0 64 0");
		// Two deposits count up to 2 of 14, and the empty-handed use takes one ball back, leaving
		// 1.
		assertEquals(List.of("Cannonballs: 1/14", "Cannonballs: 2/14", "Cannonballs: 1/14"), actionbar());
		assertEquals(1, console.level.getBlockState(at).getValue(CannonballStorageBlock.BALLS));
		assertEquals("1 wariumceblackpowder:cannon_ball", console.player.getMainHandItem().toString());
		// Breaking drops the block item plus the one ball still stored.
		run("break 0 64 0");
		assertEquals(List.of("1 wariumceblackpowder:cannon_ball", "1 wariumceblackpowder:cannon_ball_storage"), drops());
	}

	@Test
	void aFullStorageTakesNothingAnotherBallIsIgnoredAndSavedCountsAreClamped() {
		run("place 0 64 0 wariumceblackpowder:large_cannon_ball_storage", "hold wariumceblackpowder:large_cannon_ball 7");
		// Seven balls and six uses: five uses fill the 5-slot storage and the sixth takes nothing,
		// so 2 stay in hand.
		for (int use = 0; use < 6; use++) run("use 0 64 0");
		assertEquals("Cannonballs: 5/5", actionbar().getLast());
		assertEquals(2, console.player.getMainHandItem().getCount());
		// The large storage does not accept a regular cannonball, so the count in hand stays 1.
		run("hold wariumceblackpowder:cannon_ball", "use 0 64 0");
		assertEquals(1, console.player.getMainHandItem().getCount());
		// A saved count of 99 loads and saves back as 5, the capacity.
		CompoundTag saved = new CompoundTag();
		saved.putInt("BallCount", 99);
		console.level.getBlockEntity(at).loadWithComponents(saved, console.server.registryAccess());
		assertEquals("{BallCount=5}", console.level.getBlockEntity(at).saveWithoutMetadata(console.server.registryAccess()).toString());
	}

	@Test
	void theKegTakesGunpowderGivesOneBackAndDropsTheRest() {
		// The whole 64-stack goes in with one use, the empty hand takes one out, and breaking
		// drops the keg and the 63 left.
		run("place 0 64 0 wariumceblackpowder:powder_keg", "hold minecraft:gunpowder 64", "use 0 64 0", "hold air", "use 0 64 0", "break 0 64 0");
		assertEquals(List.of("Gunpowder: 64/256", "Gunpowder: 63/256"), actionbar());
		assertEquals("1 minecraft:gunpowder", console.player.getMainHandItem().toString());
		assertEquals(List.of("1 wariumceblackpowder:powder_keg", "63 minecraft:gunpowder"), drops());
	}

	@Test
	void theKegRefusesOtherItemsAndBlowsUpWithoutDroppingPowder() {
		// The planks next to the keg show that the blast also removes neighbouring blocks.
		run("place 0 64 0 wariumceblackpowder:powder_keg", "place 1 64 0 oak_planks", "hold minecraft:gunpowder 64", "use 0 64 0",
				"hold minecraft:stone", "use 0 64 0", "hold minecraft:flint_and_steel", "use 0 64 0");
		assertEquals("Only gunpowder fits in the keg (64/256).", actionbar().getLast());
		assertTrue(out.contains("[sound] minecraft:entity.generic.explode at 0.50 64.50 0.50"));
		assertTrue(console.level.getBlockState(at).isAir() && console.level.getBlockState(at.offset(1, 0, 0)).isAir());
		assertEquals(List.of(), drops());
	}

	double speed() { return console.player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(); }

	@Test
	void eachCarriedBallTakesTwoPercentUpToNinety() {
		// Ten balls at 2% each cut the 0.1 base speed by 20%, to 0.08.
		run("give wariumceblackpowder:cannon_ball 10", "tick");
		assertEquals(0.08, speed(), 1e-9);
		// Without the balls, speed returns to 0.1 and the modifier is removed rather than kept at
		// zero.
		run("hold minecraft:stone", "tick");
		assertEquals(0.1, speed(), 1e-9);
		assertNull(console.player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(WariumCEBlackpowder.id("cannonball_carry_weight")));
		// Fifty balls would make 100%, so the 90% cap leaves 0.1 × 0.1 = 0.01.
		run("give wariumceblackpowder:small_cannon_ball 40", "offhand wariumceblackpowder:large_cannon_ball 10", "tick");
		assertEquals(0.01, speed(), 1e-9);
	}
}
