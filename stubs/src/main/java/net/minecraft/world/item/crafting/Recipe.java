// Stand-in for Minecraft's Recipe.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public interface Recipe<T> {
	ItemStack getResultItem(HolderLookup.Provider registries);
	/**
	 * Minecraft gives this a default that returns an empty list.
	 */
	List<Ingredient> getIngredients();
}
