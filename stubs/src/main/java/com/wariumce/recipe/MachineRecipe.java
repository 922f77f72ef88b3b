// Stand-in for the base mod's machine recipe.
package com.wariumce.recipe;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.material.*;

public record MachineRecipe(List<Ingredient> getIngredients, List<Output> outputs, List<FluidOutput> fluids, Ingredient tool)
		implements Recipe<Object> {
	public static MachineRecipe fromJson(JsonObject json) {
		return new MachineRecipe(json.getAsJsonArray("ingredients").asList().stream().map(Ingredient::fromJson).toList(),
				json.getAsJsonArray("outputs").asList().stream().map(output -> new Output(RecipeManager.itemStack(output.getAsJsonObject()))).toList(),
				json.has("fluids") ? json.getAsJsonArray("fluids").asList().stream().map(fluid -> new FluidOutput(
						BuiltInRegistries.FLUID.get(ResourceLocation.tryParse(fluid.getAsJsonObject().get("fluid").getAsString())))).toList() : List.of(),
				Ingredient.fromJson(json.get("tool")));
	}

	public ItemStack getResultItem(HolderLookup.Provider registries) {
		return outputs.isEmpty() ? ItemStack.EMPTY : outputs.getFirst().stack();
	}

	public record Output(ItemStack stack) {}
	public record FluidOutput(Fluid fluid) {}
}
