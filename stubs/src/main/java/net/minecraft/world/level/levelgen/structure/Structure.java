// Stand-in for Minecraft's Structure.
package net.minecraft.world.level.levelgen.structure;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;

public record Structure(Map<BlockPos, BlockState> blocks) {}
