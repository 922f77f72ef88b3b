// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.regex.*;
import java.util.stream.*;
import com.google.gson.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class RecipeManager {
	/**
	 * Only shapeless crafting recipes are decoded here, and files of any other type are skipped
	 * silently, whereas Minecraft decodes every registered recipe type.
	 */
	public static final Map<String, Function<JsonObject, Recipe<?>>> SERIALIZERS = new HashMap<>(Map.of("minecraft:crafting_shapeless",
			json -> new ShapelessRecipe(itemStack(json.getAsJsonObject("result")),
					json.getAsJsonArray("ingredients").asList().stream().map(Ingredient::fromJson).toList())));
	private Map<ResourceLocation, RecipeHolder<?>> byName = new LinkedHashMap<>();
	public static ItemStack itemStack(JsonObject json) {
		return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.tryParse(json.get("id").getAsString())),
				json.has("count") ? json.get("count").getAsInt() : 1);
	}

	public Collection<RecipeHolder<?>> getRecipes() { return byName.values(); }
	public void replaceRecipes(Iterable<RecipeHolder<?>> recipes) {
		byName = new LinkedHashMap<>();
		recipes.forEach(holder -> byName.put(holder.id(), holder));
	}

	public void load(Path datapacks) {
		byName = new LinkedHashMap<>();
		if (!Files.isDirectory(datapacks)) return;
		try (Stream<Path> files = Files.walk(datapacks)) {
			for (Path file : files.sorted().toList()) {
				var path = Pattern.compile("[^/]+/data/([^/]+)/recipe/(.+)\\.json").matcher(datapacks.relativize(file).toString());
				if (!path.matches()) continue;
				ResourceLocation id = ResourceLocation.fromNamespaceAndPath(path.group(1), path.group(2));
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				var serializer = SERIALIZERS.get(json.get("type").getAsString());
				if (serializer != null) byName.put(id, new RecipeHolder<>(id, serializer.apply(json)));
			}
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
