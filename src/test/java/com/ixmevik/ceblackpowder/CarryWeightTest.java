package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.ai.attributes.*;
import org.junit.jupiter.api.*;

class CarryWeightTest extends ConsoleScript {
	double speed() { return console.player.getAttribute(Attributes.MOVEMENT_SPEED).getValue(); }

	@Test
	void eachCarriedBallTakesTwoPercentUpToNinety() {
		run("give wariumceblackpowder:cannon_ball 10", "tick");
		assertEquals(0.08, speed(), 1e-9);
		run("hold minecraft:stone", "tick");
		assertEquals(0.1, speed(), 1e-9);
		assertNull(console.player.getAttribute(Attributes.MOVEMENT_SPEED).getModifier(WariumCEBlackpowder.id("cannonball_carry_weight")));
		run("give wariumceblackpowder:small_cannon_ball 40", "offhand wariumceblackpowder:large_cannon_ball 10", "tick");
		assertEquals(0.01, speed(), 1e-9);
	}
}
