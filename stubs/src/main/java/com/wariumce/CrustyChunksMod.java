// Stand-in for the base mod's main class.
package com.wariumce;

import java.util.*;
import com.wariumce.init.*;
import com.wariumce.recipe.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.material.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.registries.*;

public class CrustyChunksMod {
	public static final String MODID = "wariumce";
	public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
	public static final DeferredHolder<Block, Block> FOUNDRY = BLOCKS.register("foundry", () -> new Block(BlockBehaviour.Properties.of().strength(3)));
	public static final DeferredHolder<Block, Block> RADAR = BLOCKS.register("radar", () -> new Block(BlockBehaviour.Properties.of().strength(3)));
	public static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(Registries.FLUID, MODID);
	public static final DeferredHolder<Fluid, Fluid> CRUDE_OIL = FLUIDS.register("crude_oil", Fluid::new);
	public static final DeferredRegister<Structure> STRUCTURES = DeferredRegister.create(Registries.STRUCTURE, MODID);
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
	private static final List<Object[]> WORK = new ArrayList<>();
	static {
		STRUCTURES.register("bunker", () -> new Structure(Map.of(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(),
				new BlockPos(1, 0, 0), FOUNDRY.get().defaultBlockState(), new BlockPos(2, 0, 0), Blocks.STONE.defaultBlockState())));
		TABS.register("crustychunks", () -> CreativeModeTab.builder().title(Component.literal("WariumCE"))
				.displayItems((parameters, output) -> CrustyChunksModItems.REGISTRY.getEntries().forEach(item -> output.accept(item.get()))).build());
	}

	public CrustyChunksMod(IEventBus bus) {
		BLOCKS.register(bus);
		FLUIDS.register(bus);
		CrustyChunksModItems.REGISTRY.register(bus);
		CrustyChunksModEntities.REGISTRY.register(bus);
		CrustyChunksModParticleTypes.REGISTRY.register(bus);
		STRUCTURES.register(bus);
		TABS.register(bus);
		RecipeManager.SERIALIZERS.put("wariumce:machine", MachineRecipe::fromJson);
	}

	/**
	 * The base mod queues work only when called on the server thread and drains the queue from a
	 * server tick event; here any thread can queue, and queued work runs only when tick() is
	 * called.
	 */
	public static void queueServerWork(int ticks, Runnable action) { WORK.add(new Object[] {ticks, action}); }
	public static void tick() {
		List<Runnable> due = new ArrayList<>();
		WORK.removeIf(entry -> {
			entry[0] = (int) entry[0] - 1;
			return (int) entry[0] <= 0 && due.add((Runnable) entry[1]);
		});
		due.forEach(Runnable::run);
	}
}
