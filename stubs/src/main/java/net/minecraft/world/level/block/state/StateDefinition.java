// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	public static class Builder<O, S> {
		private final Map<Property<?>, Comparable<?>> defaults = new LinkedHashMap<>();
		public Builder<O, S> add(Property<?>... properties) {
			// A repeated property is silently kept here; Minecraft's builder rejects a duplicate
			// property name.
			for (Property<?> property : properties) defaults.put(property, property.getPossibleValues().get(0));
			return this;
		}

		public BlockState any(Block block) { return new BlockState(block, defaults); }
	}
}
