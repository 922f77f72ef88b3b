/*
 * Exercises the handheld weapons through console commands: a pistol shot and its effects on
 * bullet, inventory, cooldown and view, the carbine's refusals, the aim key's mark on the held
 * stack, and the cutlass's damage.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import com.wariumce.entity.*;
import org.junit.jupiter.api.*;

class GunTest extends ConsoleScript {
	@Test
	void aPistolShotUsesItsAmmunitionAndLeavesTwoTicksLater() {
		// The pistol is fired with two musket balls and two gunpowder in the inventory.
		run("hold wariumceblackpowder:flintlock_pistol", "give wariumce:musket_ball 2", "give minecraft:gunpowder 2", "useitem", "tick");
		// The bullet does not exist one tick after firing; it appears on the second tick.
		assertTrue(entities(LargeStealthBulletEntity.class).isEmpty());
		run("tick", "frame");
		LargeStealthBulletEntity bullet = entities(LargeStealthBulletEntity.class).getFirst();
		assertEquals(4, bullet.getDeltaMovement().length(), 1);
		assertEquals(65.52, bullet.getY(), 1e-6);
		// Base damage 4, pierce 1 and knockback 1.
		assertEquals(List.of(4.0, 1, 1), List.of(bullet.getBaseDamage(), (int) bullet.pierceLevel, bullet.knockback));
		// One ball and one gunpowder are used from the two of each.
		assertEquals("[1 wariumce:musket_ball, 1 minecraft:gunpowder]", console.player.getInventory().items.subList(1, 3).toString());
		assertEquals(173, console.player.getCooldowns().cooldowns.get(WariumCEBlackpowder.FLINTLOCK_PISTOL.get()));
		// The shot kicks the view up by at least 14 degrees and sideways by at most 8.
		assertTrue(console.player.getXRot() <= -14 && Math.abs(console.player.getYRot()) <= 8);
		assertTrue(out.contains("[frame] controller weapon plays fire"));
	}

	@Test
	void theGunRefusesWithoutAmmunitionAndWhileCoolingDown() {
		run("hold wariumceblackpowder:wheellock_carbine", "useitem", "give wariumce:musket_ball", "useitem", "give minecraft:gunpowder", "useitem",
				"useitem", "tooltip");
		// The carbine fails with no ammunition and with a ball alone, consumes with both, and
		// fails again while cooling down.
		assertEquals(List.of("[useitem] FAIL", "[useitem] FAIL", "[useitem] CONSUME", "[useitem] FAIL"),
				out.stream().filter(line -> line.startsWith("[useitem]")).toList());
		// The missing-ammunition message shows twice, so the cooldown refusal gives no such
		// message.
		assertEquals(2, actionbar().stream().filter(line -> line.equals("You need a musket ball and gunpowder.")).count());
		assertTrue(out.contains("[tooltip] Reload time: 5.0 s"));
	}

	@Test
	void theAimKeyMarksTheSelectedGunAndTheCutlassHitsForSeven() {
		run("hold wariumceblackpowder:wheellock_carbine", "aim on", "tick");
		// Aiming is stored as an "Aiming" boolean in the held stack's custom data.
		assertTrue(console.player.getMainHandItem().customData().getBoolean("Aiming"));
		run("aim off", "tick");
		assertFalse(console.player.getMainHandItem().customData().getBoolean("Aiming"));
		run("spawn minecraft:zombie 3 64 0.5", "hold wariumceblackpowder:cutlass", "attack 1");
		// The cutlass hits the zombie for 7 as an ordinary player attack.
		assertTrue(out.contains("[hurt] minecraft:zombie took 7.0 (minecraft:player)"));
	}
}
