// Stand-in for Minecraft's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public record Ingredient(ItemStack[] getItems) {
	public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);
	public boolean isEmpty() { return getItems.length == 0; }
	public static Ingredient fromJson(JsonElement json) {
		if (json == null) return EMPTY;
		List<ItemStack> items = new ArrayList<>();
		for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json))
			items.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(element.getAsJsonObject().get("item").getAsString()))));
		return new Ingredient(items.toArray(ItemStack[]::new));
	}
}
