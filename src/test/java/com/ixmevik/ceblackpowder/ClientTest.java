/*
 * Checks what the client side draws, using the console's frame output: the muzzle flame and scaled
 * ball after a bombard shot, the camera shake's length, the aim zoom and the gun's animation
 * names, and the splinter particle's quad across its lifetime.
 */
package com.ixmevik.ceblackpowder;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import com.mojang.blaze3d.vertex.*;
import net.minecraft.world.level.block.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.*;

class ClientTest extends ConsoleScript {
	@Test
	void aCannonFiredBesideThePlayerShowsItsFlameAndShakesTheCameraForFourteenTicks() {
		cannon(0, "bombard_breech", "bombard_barrel", "bombard_barrel_end");
		load(0, 1, "large_cannon_ball");
		// The shot happens on tick 60, and the frame captures the flame and the ball in flight.
		run("tick 60", "frame");
		assertTrue(out.contains("[frame] 1 wariumceblackpowder:muzzle_flame particle(s), 4 vertices"));
		assertTrue(out.contains("[frame] wariumceblackpowder:large_cannon_ball drawn by ThrownItemRenderer at scale 1.5"));
		String still = "[frame] camera offsets pitch 0.00 yaw 0.00 roll 0.00, fov 70.0";
		assertNotEquals(still, camera());
		run("tick 14", "frame");
		// After 14 more ticks the camera must be back to zero offsets and the default fov of 70.
		assertEquals(still, camera());
		run("tick 46", "use 0 64 0", "tick 60");
		// Replacing the client level must still leave a still camera on the next frame.
		console.client.level = new net.minecraft.client.multiplayer.ClientLevel(console.level);
		run("frame");
		assertEquals(still, camera());
	}

	/**
	 * Only the latest camera line matters, since each frame adds one.
	 */
	String camera() { return out.stream().filter(line -> line.startsWith("[frame] camera")).toList().getLast(); }

	@Test
	void aimingZoomsInFirstPersonOnlyAndTheGunPlaysItsAnimations() {
		run("hold wariumceblackpowder:flintlock_pistol", "give wariumce:musket_ball", "give minecraft:gunpowder", "aim on", "tick", "frame",
				"camera third", "frame", "camera first", "useitem", "frame");
		List<String> frames = out.stream().filter(line -> line.startsWith("[frame] camera") || line.startsWith("[frame] controller")).toList();
		String view = "[frame] camera offsets pitch 0.00 yaw 0.00 roll 0.00, fov ", plays = "[frame] controller weapon plays ";
		// Only first-person aiming narrows the fov, to 56; third person keeps 70, and the shot
		// changes the animation from sight to sightfire.
		assertEquals(List.of(view + "56.0", plays + "sight", view + "70.0", plays + "sight", view + "70.0", plays + "sightfire"), frames);
	}

	@Test
	void aSplinterDrawsANarrowQuadThatShrinksAwayAtTheEnd() {
		run("tick");
		// The particle is made directly at rest, with no speed, and driven by hand until it dies.
		var splinter = new WoodSplinterParticle(console.client.level, 0.5, 70, 0.5, 0, 0, 0, Blocks.OAK_PLANKS.defaultBlockState());
		List<List<Vector3f>> quads = new ArrayList<>();
		while (splinter.isAlive()) {
			List<Vector3f> quad = new ArrayList<>();
			// Captures only the vertex positions of each rendered quad.
			splinter.render(new VertexConsumer() {
				public VertexConsumer addVertex(float x, float y, float z) {
					quad.add(new Vector3f(x, y, z));
					return this;
				}
			}, console.client.gameRenderer.getMainCamera(), 0);
			quads.add(quad);
			splinter.tick();
		}
		List<Vector3f> first = quads.getFirst(), last = quads.getLast();
		assertEquals(4, first.size());
		// Edge 0 to 1 is the length and edge 1 to 2 the width, so the first quad is 0.18 times as
		// wide as it is long.
		assertEquals(0.18, first.get(1).distance(first.get(2)) / first.get(0).distance(first.get(1)), 1e-4);
		// By the last frame the length has fallen below a quarter of the first.
		assertTrue(last.get(0).distance(last.get(1)) < first.get(0).distance(first.get(1)) / 4);
	}
}
