// Stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public interface WorldGenLevel extends BlockGetter {
	RegistryAccess registryAccess();

	boolean setBlock(BlockPos pos, BlockState state, int flags);
}
