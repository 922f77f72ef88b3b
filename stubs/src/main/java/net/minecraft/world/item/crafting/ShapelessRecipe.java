// Stand-in for Minecraft's ShapelessRecipe (not rebuilt): ingredients and a result.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.world.item.ItemStack;

public record ShapelessRecipe(ItemStack result, List<Ingredient> getIngredients) implements Recipe<Object> {
    @Override
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return result;
    }
}
