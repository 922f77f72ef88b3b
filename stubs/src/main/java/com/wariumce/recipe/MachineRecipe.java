// Stand-in for the base mod's machine recipe (not rebuilt): ingredients, item outputs, fluid outputs and a tool.
package com.wariumce.recipe;

import com.google.gson.JsonObject;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.material.Fluid;

public record MachineRecipe(List<Ingredient> getIngredients, List<Output> outputs, List<FluidOutput> fluids, Ingredient tool)
        implements Recipe<Object> {
    public static MachineRecipe fromJson(JsonObject json) {
        return new MachineRecipe(json.getAsJsonArray("ingredients").asList().stream().map(Ingredient::fromJson).toList(),
                json.getAsJsonArray("outputs").asList().stream().map(output -> new Output(RecipeManager.itemStack(output.getAsJsonObject()))).toList(),
                json.has("fluids") ? json.getAsJsonArray("fluids").asList().stream().map(fluid -> new FluidOutput(
                        BuiltInRegistries.FLUID.get(ResourceLocation.tryParse(fluid.getAsJsonObject().get("fluid").getAsString())))).toList() : List.of(),
                Ingredient.fromJson(json.get("tool")));
    }

    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return outputs.isEmpty() ? ItemStack.EMPTY : outputs.getFirst().stack();
    }

    public record Output(ItemStack stack) {
    }

    public record FluidOutput(Fluid fluid) {
    }
}
