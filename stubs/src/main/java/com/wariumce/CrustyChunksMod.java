// Stand-in for the base mod's main class (not rebuilt): registers its content and runs queued server work.
package com.wariumce;

import com.wariumce.init.CrustyChunksModEntities;
import com.wariumce.init.CrustyChunksModItems;
import com.wariumce.init.CrustyChunksModParticleTypes;
import com.wariumce.recipe.MachineRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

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

    public static void queueServerWork(int ticks, Runnable action) {
        WORK.add(new Object[] {ticks, action});
    }

    /** Counts every queued task down by one tick and runs those that reach zero. */
    public static void tick() {
        List<Runnable> due = new ArrayList<>();
        WORK.removeIf(entry -> {
            entry[0] = (int) entry[0] - 1;
            return (int) entry[0] <= 0 && due.add((Runnable) entry[1]);
        });
        due.forEach(Runnable::run);
    }
}
