/*
 * Enforces the blackpowder-only mode by funnelling every check through the disabled overloads.
 * register attaches listeners that hide disabled stacks in creative tabs and cancel using,
 * attacking with or placing disabled content. The same listeners drop item entities that carry
 * disabled stacks and block new WariumCE mobs. Recipes are filtered when the server starts and on
 * every datapack sync. When the mode is off, each check returns false early, and filterRecipes
 * removes only the addon's own "historical/" recipes.
 */
package com.ixmevik.ceblackpowder;

import com.wariumce.recipe.MachineRecipe;

import java.util.Arrays;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.event.level.BlockEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;

public final class HistoricalProgression {
	private HistoricalProgression() {
	}

	/**
	 * Only in blackpowder mode is an ID disabled: the addon's watercooledmgbarrel always is, and
	 * so is any "wariumce" ID whose exact string is not in the allowlist. For example,
	 * "wariumce:steel_ingot" stays usable with the default list.
	 */
	public static boolean disabled(ResourceLocation id) {
		if (!Config.blackpowderOnly())
			return false;
		return id.equals(WariumCEBlackpowder.id("watercooledmgbarrel"))
				|| (id.getNamespace().equals("wariumce") && !Config.ALLOWED_WARIUM_CONTENT.get().contains(id.toString()));
	}

	/**
	 * Empty stacks are never disabled, so an empty hand never cancels an event.
	 */
	public static boolean disabled(ItemStack stack) {
		return !stack.isEmpty() && disabled(BuiltInRegistries.ITEM.getKey(stack.getItem()));
	}

	public static boolean disabled(Block block) {
		return disabled(BuiltInRegistries.BLOCK.getKey(block));
	}

	public static boolean disabledStructure(RegistryAccess registries, Structure structure) {
		if (!Config.blackpowderOnly())
			return false;
		// An unregistered structure has no key and so is never blocked.
		ResourceLocation id = registries.registryOrThrow(Registries.STRUCTURE).getKey(structure);
		return id != null && id.getNamespace().equals("wariumce");
	}

	public static void register(IEventBus modBus) {
		// LOWEST priority, so the removal sees entries that higher-priority listeners have already
		// added to the tabs.
		modBus.addListener(EventPriority.LOWEST, HistoricalProgression::creative);
		var bus = NeoForge.EVENT_BUS;
		// A datapack reload rebuilds the recipe manager, so the filter runs again on each sync as
		// well as once at server start.
		bus.addListener((ServerStartedEvent event) -> filterRecipes(event.getServer()));
		bus.addListener(EventPriority.LOWEST, (OnDatapackSyncEvent event) ->
				filterRecipes(event.getPlayerList().getServer()));
		// HIGHEST priority, so the cancellation lands before other listeners act on the
		// interaction.
		bus.addListener(EventPriority.HIGHEST, HistoricalProgression::rightClickBlock);
		bus.addListener(EventPriority.HIGHEST, HistoricalProgression::rightClickItem);
		bus.addListener(EventPriority.HIGHEST, HistoricalProgression::interactEntity);
		bus.addListener(EventPriority.HIGHEST, HistoricalProgression::interactEntitySpecific);
		// Only the attacker's main-hand item is checked.
		bus.addListener(EventPriority.HIGHEST, (AttackEntityEvent event) -> {
			if (disabled(event.getEntity().getMainHandItem()))
				event.setCanceled(true);
		});
		bus.addListener(EventPriority.HIGHEST, (BlockEvent.EntityPlaceEvent event) -> {
			if (disabled(event.getPlacedBlock().getBlock()))
				event.setCanceled(true);
		});
		bus.addListener(EventPriority.HIGHEST, HistoricalProgression::entityJoining);
	}

	static void entityJoining(EntityJoinLevelEvent event) {
		if (event.getLevel().isClientSide())
			return;
		var entity = event.getEntity();
		// Item entities that carry disabled stacks are cancelled whether they are new or loaded
		// from disk.
		if (entity instanceof ItemEntity item && disabled(item.getItem()))
			event.setCanceled(true);
		// Mobs loaded from disk pass this check, so existing WariumCE mobs stay and only new
		// spawns are refused.
		if (!event.loadedFromDisk() && Config.blackpowderOnly()
				&& entity instanceof Mob && BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())
						.getNamespace().equals("wariumce"))
			event.setCanceled(true);
	}

	private static void creative(BuildCreativeModeTabContentsEvent event) {
		if (!Config.blackpowderOnly())
			return;
		// Matches are gathered into a list before removal, so the event's entries are not changed
		// while they are being streamed.
		event.getParentEntries().stream().filter(HistoricalProgression::disabled).toList()
				.forEach(stack -> event.remove(stack, CreativeModeTab.TabVisibility.PARENT_TAB_ONLY));
		event.getSearchEntries().stream().filter(HistoricalProgression::disabled).toList()
				.forEach(stack -> event.remove(stack, CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY));
	}

	/**
	 * Cancels if either the held item or the clicked block is disabled, and reports FAIL as the
	 * result.
	 */
	private static void rightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		if (disabled(event.getItemStack())
				|| disabled(event.getLevel().getBlockState(event.getPos()).getBlock())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.FAIL);
		}
	}

	private static void rightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (disabled(event.getItemStack())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.FAIL);
		}
	}

	private static void interactEntity(PlayerInteractEvent.EntityInteract event) {
		if (disabled(event.getItemStack()))
			event.setCanceled(true);
	}

	private static void interactEntitySpecific(PlayerInteractEvent.EntityInteractSpecific event) {
		if (disabled(event.getItemStack()))
			event.setCanceled(true);
	}

	/**
	 * Runs whether the mode is on or off, so each startup yields the matching recipe set. With the
	 * mode off, only the addon's "historical/" recipes are dropped. With it on, those are kept,
	 * and any recipe that produces or strictly needs disabled content is dropped.
	 */
	static void filterRecipes(MinecraftServer server) {
		boolean historical = Config.blackpowderOnly();
		RecipeManager manager = server.getRecipeManager();
		var recipes = manager.getRecipes();
		var retained = recipes.stream().filter(holder -> {
			boolean historicalRecipe = holder.id().getNamespace().equals("wariumceblackpowder")
					&& holder.id().getPath().startsWith("historical/");
			if (!historical)
				return !historicalRecipe;
			Recipe<?> recipe = holder.value();
			if (disabled(recipe.getResultItem(server.registryAccess())))
				return false;
			if (recipe instanceof MachineRecipe machine) {
				if (machine.outputs().stream().anyMatch(output -> disabled(output.stack())))
					return false;
				if (machine.fluids().stream().anyMatch(output ->
						disabled(BuiltInRegistries.FLUID.getKey(output.fluid()))))
					return false;
				// A tool requirement removes the recipe only when every item the tool accepts is
				// disabled.
				if (!machine.tool().isEmpty()
						&& Arrays.stream(machine.tool().getItems()).allMatch(HistoricalProgression::disabled))
					return false;
			}
			// The recipe is kept unless some non-empty ingredient has every option disabled; an
			// ingredient that accepts a disabled WariumCE item or a vanilla item still passes.
			return recipe.getIngredients().stream()
					.noneMatch(ingredient -> !ingredient.isEmpty()
							&& Arrays.stream(ingredient.getItems())
									.allMatch(HistoricalProgression::disabled));
		}).toList();
		// The manager is replaced only when at least one recipe was removed.
		if (retained.size() != recipes.size()) {
			manager.replaceRecipes(retained);
			WariumCEBlackpowder.LOGGER.info("Blackpowder mode removed {} recipes",
					recipes.size() - retained.size());
		}
	}
}
