/*
 * Fires single-charge cannons eastward at placed blocks and a mob, then checks what breaks, what
 * particles and sounds are reported, and what damage is dealt. Block results are read back as
 * registry id strings, and each cannon is loaded and lit by load, so it fires after the 60-tick
 * fuse.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.entity.*;
import org.junit.jupiter.api.*;

class CannonballTest extends ConsoleScript {
	String block(int x, int y, int z) {
		// Returns an id such as "minecraft:air", which makes block checks plain string
		// comparisons.
		return String.valueOf(BuiltInRegistries.BLOCK.getKey(console.level.getBlockState(new BlockPos(x, y, z)).getBlock()));
	}

	@Test
	void aMediumBallBreaksTwoPlanksAndLodgesInTheThird() {
		cannon(0, "cannon_breech", "cannon_barrel", "cannon_barrel", "cannon_barrel_end");
		run("place 10 64 0 oak_planks", "place 11 64 0 oak_planks", "place 12 64 0 oak_planks");
		load(0, 1, "cannon_ball");
		run("tick 64");
		// The medium ball breaks the planks at x 10 and 11 and stops in the one at x 12.
		assertEquals(List.of("minecraft:air", "minecraft:air", "minecraft:oak_planks"), List.of(block(10, 64, 0), block(11, 64, 0), block(12, 64, 0)));
		// Breaking planks spawns 60 wood splinter particles in the output.
		assertTrue(out.stream().anyMatch(line -> line.contains("wariumceblackpowder:wood_splinter=60")));
		assertTrue(out.contains("[sound] wariumce:largesolidhit at 12.00 64.00 0.00"));
		// The lodged ball stays for 10 more ticks and is gone on the next one.
		run("tick 10");
		assertEquals(1, entities(CannonballEntity.class).size());
		run("tick");
		assertTrue(entities(CannonballEntity.class).isEmpty());
	}

	@Test
	void aLargeBallAlsoBreaksTheBlocksAroundAndBedrockStopsABall() {
		cannon(0, "bombard_breech", "bombard_barrel", "bombard_barrel_end");
		cannon(4, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		// The target at x 8 gets neighbours above, below and on both z sides, plus one diagonal
		// block at x 9, y 65.
		for (String pos : List.of("8 64 0", "8 65 0", "8 63 0", "8 64 1", "8 64 -1", "9 65 0")) run("place " + pos + " oak_planks");
		run("place 8 64 4 bedrock", "place 9 64 4 oak_planks");
		load(0, 1, "large_cannon_ball");
		load(4, 1, "cannon_ball");
		run("tick 63");
		for (int[] pos : new int[][] {{8, 64, 0}, {8, 65, 0}, {8, 63, 0}, {8, 64, 1}, {8, 64, -1}}) assertEquals("minecraft:air", block(pos[0], pos[1], pos[2]));
		// The large ball clears the target and its four face neighbours, but the diagonal plank
		// stays.
		assertEquals("minecraft:oak_planks", block(9, 65, 0));
		assertEquals(List.of("minecraft:bedrock", "minecraft:oak_planks"), List.of(block(8, 64, 4), block(9, 64, 4)));
		// At z 4, bedrock is not broken and the ball stays just west of it, between x 7.9 and 8,
		// so the plank behind survives.
		assertTrue(entities(CannonballEntity.class).stream().anyMatch(ball -> ball.getZ() > 4 && ball.getX() < 8 && ball.getX() > 7.9));
	}

	@Test
	void aBallHurtsWhatItMeetsByItsSpeedWithTheCannonballDamageType() {
		cannon(0, "cannon_breech", "cannon_barrel", "cannon_barrel_end");
		run("spawn minecraft:zombie 12.5 64 0.5");
		load(0, 1, "cannon_ball");
		run("tick 62");
		// The speed is read one tick before the hit, since that is the speed used for the damage.
		double speed = entities(CannonballEntity.class).getFirst().getDeltaMovement().length();
		run("tick");
		// The damage is the speed times 20, rounded up; a speed of 3.2 would give 64.0.
		assertTrue(out.contains(String.format("[hurt] minecraft:zombie took %.1f (wariumceblackpowder:cannonball)", Math.ceil(speed * 20))));
		assertTrue(out.contains("[sound] minecraft:entity.arrow.hit at 9.67 64.45 0.50"));
		assertTrue(entities(CannonballEntity.class).isEmpty());
		// The zombie dies and the ball is removed on impact.
		assertTrue(entities(Mob.class).isEmpty());
	}
}
