// Stand-in for Minecraft's Ingredient (not rebuilt): {"item": id}, or a list of them as alternatives.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public record Ingredient(ItemStack[] getItems) {
    public static final Ingredient EMPTY = new Ingredient(new ItemStack[0]);

    public boolean isEmpty() {
        return getItems.length == 0;
    }

    public static Ingredient fromJson(JsonElement json) {
        if (json == null) return EMPTY;
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray().asList() : List.of(json))
            items.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(element.getAsJsonObject().get("item").getAsString()))));
        return new Ingredient(items.toArray(ItemStack[]::new));
    }
}
