// Stand-in for Minecraft's LiquidBlock.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class LiquidBlock extends Block {
	private final Fluid fluid;
	public LiquidBlock(Fluid fluid, Properties properties) { super(properties); this.fluid = fluid; }

	@Override
	protected FluidState getFluidState(BlockState state) { return fluid.defaultFluidState(); }
}
