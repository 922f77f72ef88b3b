/*
 * Drives cannons through ConsoleScript's text commands and checks action-bar messages, spawned
 * cannonballs, drops and the fire commands. cannon(z, ...) lays the parts eastward at y 64 from x
 * 0, so "use 0 64 z" always clicks the breech. The tests expect a fuse to burn 60 ticks: after
 * "tick 59" no ball exists, and the next tick fires.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import org.junit.jupiter.api.*;
import org.joml.Vector3d;
import dev.ryanhcode.sable.*;

class CannonTest extends ConsoleScript {
	/**
	 * Reads the block entity at x 0, where cannon() always puts the breech.
	 */
	CannonBlockEntity breech(int x, int z) { return (CannonBlockEntity) console.level.getBlockEntity(new BlockPos(x, 64, z)); }

	/**
	 * Four blocks: a breech at x 0, barrels at x 1 and 2, and the muzzle at x 3.
	 */
	void mediumCannon(int z) { cannon(z, "cannon_breech", "cannon_barrel", "cannon_barrel", "cannon_barrel_end"); }
	List<CannonballEntity> balls() { return entities(CannonballEntity.class); }

	@Test
	void aLoadedAndLitCannonFiresWhenTheFuseBurnsDown() {
		mediumCannon(0);
		run("hold minecraft:gunpowder 2", "use 0 64 0", "use 0 64 0", "hold wariumceblackpowder:cannon_ball", "use 0 64 0",
				"hold minecraft:flint_and_steel", "use 0 64 0", "tick 59");
		// "2/3" shows that a medium cannon takes at most three charges.
		assertTrue(out.containsAll(List.of("[actionbar] Powder charges: 2/3", "[actionbar] Ball loaded on 2 powder charge(s).", "[actionbar] Fuse lit!")));
		// Lighting costs the flint and steel one point of durability.
		assertEquals(1, console.player.getMainHandItem().getDamageValue());
		assertTrue(balls().isEmpty());
		run("tick");
		Entity ball = balls().getFirst();
		// 4.3 is 0.3 past the east face of the muzzle block at x 3, which ends at x 4.
		assertEquals(4.3, ball.getX(), 1e-9);
		// With a tolerance of 0.4 on a speed near 4, and x above 3.5, the shot must point mostly
		// east.
		assertEquals(4.0, ball.getDeltaMovement().length(), 0.4);
		assertTrue(ball.getDeltaMovement().x > 3.5);
		assertFalse(breech(0, 0).loaded());
		assertEquals(0, breech(0, 0).powderCharges());
		assertTrue(out.contains("[sound] minecraft:entity.generic.explode at 4.30 64.50 0.50"));
	}

	@Test
	void eachStepRefusesWhatComesOutOfOrder() {
		mediumCannon(0);
		run("hold minecraft:flint_and_steel", "use 0 64 0", "hold wariumceblackpowder:cannon_ball", "use 0 64 0",
				"hold minecraft:gunpowder 4", "use 0 64 0", "use 0 64 0", "use 0 64 0", "use 0 64 0", "hold minecraft:stone", "use 0 64 0",
				"hold wariumceblackpowder:cannon_ball 2", "use 0 64 0", "use 0 64 0", "hold minecraft:gunpowder", "use 0 64 0",
				"hold minecraft:flint_and_steel", "use 0 64 0", "use 0 64 0");
		// Lighting, a ball before powder, a fourth charge, a stone, a second ball, powder after
		// the ball and a second light are each refused with their own message, and the valid steps
		// are reported between them.
		assertEquals(List.of("Load powder and a ball before lighting the fuse.", "Load gunpowder before the ball.", "Powder charges: 1/3", "Powder charges: 2/3",
				"Powder charges: 3/3", "The cannon holds no more powder.", "Powder charges: 3/3, no ball.", "Ball loaded on 3 powder charge(s).",
				"A ball is already loaded.", "Powder must go in before the ball.", "Fuse lit!", "The fuse is burning!"),
				actionbar());
	}

	@Test
	void anIncompleteOrBlockedCannonIsRefusedAndABrokenOneDoesNotFire() {
		cannon(0, "small_breech", "small_barrel");
		cannon(2, "cannon_breech", "cannon_barrel_end");
		cannon(6, "small_breech", "small_barrel", "small_barrel", "small_barrel", "small_barrel", "small_barrel", "small_barrel", "small_barrel",
				"small_barrel", "small_barrel");
		// Water at x 2 blocks the small cannon at z 0. A second small cannon at x 125 to 127 has
		// no muzzle.
		run("place 2 64 0 minecraft:water", "place 125 64 4 wariumceblackpowder:small_breech east", "place 126 64 4 wariumceblackpowder:small_barrel east",
				"place 127 64 4 wariumceblackpowder:small_barrel east");
		run("hold minecraft:gunpowder 9", "use 0 64 0", "use 0 64 2", "use 125 64 4", "use 0 64 6");
		// All four cannons must give the same refusal, including the medium one at z 2 and the
		// long small one at z 6.
		assertEquals(4, out.stream().filter(line -> line.equals("[actionbar] The cannon is incomplete or its muzzle is blocked.")).count());
		// With the water gone the z 0 cannon loads and is lit; breaking its barrel at x 1 halfway
		// through the fuse must stop it from firing.
		run("break 2 64 0", "use 0 64 0", "hold wariumceblackpowder:small_cannon_ball", "use 0 64 0", "hold minecraft:flint_and_steel",
				"use 0 64 0", "tick 30", "break 1 64 0", "tick 30");
		assertTrue(balls().isEmpty());
		// The extinguish sound plays at the breech's centre, the load stays, and the fuse is reset
		// to 0.
		assertTrue(out.contains("[sound] minecraft:block.fire.extinguish at 0.50 64.50 0.50"));
		assertTrue(breech(0, 0).loaded());
		assertEquals(0, breech(0, 0).fuseTicks());
	}

	@Test
	void aBrokenBreechDropsItsLoadButNotWhileBurning() {
		mediumCannon(0);
		mediumCannon(2);
		// The z 0 cannon gets two charges and a ball but is not lit. The z 2 cannon gets one
		// charge and a ball and is lit.
		run("hold minecraft:gunpowder 4", "use 0 64 0", "use 0 64 0", "use 0 64 2", "hold wariumceblackpowder:cannon_ball 2", "use 0 64 0",
				"use 0 64 2", "hold minecraft:flint_and_steel", "use 0 64 2", "break 0 64 0", "break 0 64 2");
		List<String> drops = entities(ItemEntity.class).stream().map(item -> item.getItem().toString()).sorted().toList();
		// Only the unlit breech gives up its load, so the drops are one ball and two gunpowder;
		// both breeches drop themselves.
		assertEquals(List.of("1 wariumceblackpowder:cannon_ball", "1 wariumceblackpowder:cannon_breech", "1 wariumceblackpowder:cannon_breech",
				"2 minecraft:gunpowder"), drops);
	}

	@Test
	void aReloadKeepsTheLoadAndTheOldChargedFlagLoadsAsOneCharge() {
		mediumCannon(0);
		run("hold minecraft:gunpowder", "use 0 64 0", "hold wariumceblackpowder:cannon_ball", "use 0 64 0", "hold minecraft:flint_and_steel",
				"use 0 64 0", "tick 10", "reload 0 64 0");
		CannonBlockEntity reloaded = breech(0, 0);
		assertTrue(reloaded.loaded());
		// 60 minus the 10 burned ticks leaves 50, so the fuse count survives the save.
		assertEquals(50, reloaded.fuseTicks());
		run("tick 50");
		// The player who lit the fuse is still the ball's owner after the reload.
		assertEquals(console.player, balls().getFirst().getOwner());
		CompoundTag old = new CompoundTag();
		old.putBoolean("Loaded", true);
		old.putBoolean("Charged", true);
		reloaded.loadWithComponents(old, console.server.registryAccess());
		// A tag holding only the boolean Charged flag must load as a single powder charge.
		assertEquals(1, reloaded.powderCharges());
	}

	/**
	 * Sets up a lit small cannon with one charge at z 0, an empty small cannon at z 3, and a
	 * medium breech with one barrel at z 6, which the commands count as skipped.
	 */
	void threeCannons() {
		cannon(0, "small_breech", "small_barrel");
		cannon(3, "small_breech", "small_barrel");
		cannon(6, "cannon_breech", "cannon_barrel");
		load(0, 1, "small_cannon_ball");
	}

	@Test
	void fireallFiresEveryCompleteCannonAndSkipsTheIncompleteOne() {
		threeCannons();
		run("/blackpowder fireall");
		assertTrue(out.contains("[chat] Fired 2 cannon(s) in this dimension; skipped 1 blocked or incomplete cannon(s)."));
		assertTrue(out.contains("[command] returned 2"));
		// The loaded cannon fires its one charge, the empty one at the strength of three.
		assertEquals(2.8, balls().stream().filter(ball -> ball.getZ() < 1).findFirst().orElseThrow().getDeltaMovement().length(), 1e-6);
		assertEquals(4.2, balls().stream().filter(ball -> ball.getZ() > 3).findFirst().orElseThrow().getDeltaMovement().length(), 0.75);
		// Firing by command also clears the lit fuse.
		assertEquals(0, breech(0, 0).fuseTicks());
	}

	@Test
	void flashallKeepsTheLoadAndOnlyOperatorsAndTheConsoleMayFire() {
		threeCannons();
		run("/blackpowder flashall");
		CannonBlockEntity loaded = breech(0, 0);
		assertTrue(out.contains("[chat] Played firing effects on 2 cannon(s) in this dimension; skipped 1 blocked or incomplete cannon(s)."));
		// flashall spawns no ball and leaves both the load and the full 60-tick fuse in place.
		assertTrue(balls().isEmpty() && loaded.loaded() && loaded.fuseTicks() == 60);
		run("op off", "/blackpowder fireall");
		// Without operator rights the command is not even recognised.
		assertTrue(out.contains("[command] error: Unknown or incomplete command: blackpowder fireall"));
		// With the z 3 breech gone, only the z 0 cannon fires, and the z 6 one is still skipped.
		run("break 0 64 3", "console /blackpowder fireall");
		assertTrue(out.contains("[server] Fired 1 cannon(s) in this dimension; skipped 1 blocked or incomplete cannon(s)."));
		// A shot fired from the console has no owner.
		assertNull(balls().getFirst().getOwner());
	}

	@Test
	void aCannonOnATurnedShipFiresAlongTheTurnAndRecoilsTheShip() {
		// Must be set before the first run, since Console is built with this flag at that moment.
		sable = true;
		cannon(0, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		cannon(10, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		load(0, 1, "cannon_ball");
		load(10, 1, "cannon_ball");
		// Clears earlier sub-levels so the ship made next is the first entry.
		Sable.HELPER.subLevels.clear();
		// The ship box spans x -1 to 3 and z -1 to 1, so it holds only the z 0 cannon, and the 90
		// turns it.
		run("ship -1 63 -1 3 65 1 90", "tick 60");
		CannonballEntity onShip = balls().stream().filter(ball -> ball.getZ() < 5).findFirst().orElseThrow();
		CannonballEntity ashore = balls().stream().filter(ball -> ball.getZ() > 5).findFirst().orElseThrow();
		// The ship's ball leaves heading -z at 3.2, while the shore cannon fires +x at the same
		// speed.
		assertEquals("1.50 64.50 -1.30 moving 0.00 0.00 -3.20", onShip.position() + " moving " + onShip.getDeltaMovement());
		assertEquals("3.30 64.50 10.50 moving 3.20 0.00 0.00", ashore.position() + " moving " + ashore.getDeltaMovement());
		// The recoil is expected as an impulse of -5.5 times the 3.2 muzzle speed on x.
		assertTrue(Sable.HELPER.subLevels.getFirst().impulse.equals(new Vector3d(-5.5 * 3.2, 0, 0), 1e-4));
	}
}
