package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import org.joml.Vector3d;
import dev.ryanhcode.sable.*;
import org.junit.jupiter.api.*;

class SableTest extends ConsoleScript {
	@Test
	void aCannonOnATurnedShipFiresAlongTheTurnAndRecoilsTheShip() {
		sable = true;
		cannon(0, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		cannon(10, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		load(0, 1, "cannon_ball");
		load(10, 1, "cannon_ball");
		Sable.HELPER.subLevels.clear();
		run("ship -1 63 -1 3 65 1 90", "tick 60");
		CannonballEntity onShip = entities(CannonballEntity.class).stream().filter(ball -> ball.getZ() < 5).findFirst().orElseThrow();
		CannonballEntity ashore = entities(CannonballEntity.class).stream().filter(ball -> ball.getZ() > 5).findFirst().orElseThrow();
		assertEquals("1.50 64.50 -1.30 moving 0.00 0.00 -3.20", onShip.position() + " moving " + onShip.getDeltaMovement());
		assertEquals("3.30 64.50 10.50 moving 3.20 0.00 0.00", ashore.position() + " moving " + ashore.getDeltaMovement());
		assertTrue(Sable.HELPER.subLevels.getFirst().impulse.equals(new Vector3d(-5.5 * 3.2, 0, 0), 1e-4));
	}
}
