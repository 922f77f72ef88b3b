// Stand-in for NeoForge's BlockEvent (not rebuilt): only the placement event.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public abstract class BlockEvent extends Event {
    public static class EntityPlaceEvent extends BlockEvent implements ICancellableEvent {
        private final BlockState placedBlock;

        public EntityPlaceEvent(BlockState placedBlock) {
            this.placedBlock = placedBlock;
        }

        public BlockState getPlacedBlock() {
            return placedBlock;
        }
    }
}
