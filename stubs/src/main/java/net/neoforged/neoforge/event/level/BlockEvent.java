// Stand-in for NeoForge's BlockEvent.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public abstract class BlockEvent extends Event {
	public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
		private final BlockState placedBlock;
		public EntityPlaceEvent(BlockState placedBlock) { this.placedBlock = placedBlock; }
		public BlockState getPlacedBlock() { return placedBlock; }
	}
}
