// Stand-in for the base mod's items (not rebuilt): some on the progression allowlist, some not.
package com.wariumce.init;

import com.wariumce.CrustyChunksMod;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CrustyChunksModItems {
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(CrustyChunksMod.MODID);
    public static final DeferredHolder<Item, Item> MUSKET_BALL = REGISTRY.register("musket_ball", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> STEEL_INGOT = REGISTRY.register("steel_ingot", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> MACHINE_GUN = REGISTRY.register("machine_gun", () -> new Item(new Item.Properties().stacksTo(1)));

    static {
        REGISTRY.registerSimpleBlockItem("foundry", CrustyChunksMod.FOUNDRY);
        REGISTRY.registerSimpleBlockItem("radar", CrustyChunksMod.RADAR);
    }
}
