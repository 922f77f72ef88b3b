package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.*;

class VolleyTest extends ConsoleScript {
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
		assertEquals(2.8, entities(CannonballEntity.class).stream().filter(ball -> ball.getZ() < 1).findFirst().orElseThrow().getDeltaMovement().length(), 1e-6);
		assertEquals(4.2, entities(CannonballEntity.class).stream().filter(ball -> ball.getZ() > 3).findFirst().orElseThrow().getDeltaMovement().length(), 0.75);
		assertEquals(0, ((CannonBlockEntity) console.level.getBlockEntity(new net.minecraft.core.BlockPos(0, 64, 0))).fuseTicks());
	}

	@Test
	void flashallKeepsTheLoadAndOnlyOperatorsAndTheConsoleMayFire() {
		threeCannons();
		run("/blackpowder flashall");
		CannonBlockEntity loaded = (CannonBlockEntity) console.level.getBlockEntity(new net.minecraft.core.BlockPos(0, 64, 0));
		assertTrue(out.contains("[chat] Played firing effects on 2 cannon(s) in this dimension; skipped 1 blocked or incomplete cannon(s)."));
		assertTrue(entities(CannonballEntity.class).isEmpty() && loaded.loaded() && loaded.fuseTicks() == 60);
		run("op off", "/blackpowder fireall");
		assertTrue(out.contains("[command] error: Unknown or incomplete command: blackpowder fireall"));
		run("break 0 64 3", "console /blackpowder fireall");
		assertTrue(out.contains("[server] Fired 1 cannon(s) in this dimension; skipped 1 blocked or incomplete cannon(s)."));
		assertNull(entities(CannonballEntity.class).getFirst().getOwner());
	}
}
