// Stand-in for the base mod's items.
package com.wariumce.init;

import com.wariumce.*;
import net.minecraft.world.item.*;
import net.neoforged.neoforge.registries.*;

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
