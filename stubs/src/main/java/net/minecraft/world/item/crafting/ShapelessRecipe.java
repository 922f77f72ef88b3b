// Stand-in for Minecraft's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public record ShapelessRecipe(ItemStack result, List<Ingredient> getIngredients) implements Recipe<Object> {
	public ItemStack getResultItem(HolderLookup.Provider registries) { return result; }
}
