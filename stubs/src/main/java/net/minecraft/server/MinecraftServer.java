// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.nio.file.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.crafting.*;

public class MinecraftServer {
	public static Consumer<String> output = System.out::println;
	public final Path gameDir;
	public final ServerLevel level = new ServerLevel(this);
	private final RecipeManager recipes = new RecipeManager();
	private final PlayerList playerList = new PlayerList(this);
	public MinecraftServer(Path gameDir) { this.gameDir = gameDir; }
	public static void say(String line) { output.accept(line); }
	public RecipeManager getRecipeManager() { return recipes; }
	public RegistryAccess registryAccess() { return RegistryAccess.BUILT_IN; }
	public PlayerList getPlayerList() { return playerList; }
	/**
	 * Reads recipes only from the datapacks folder under gameDir, while Minecraft reloads them
	 * from every enabled data pack.
	 */
	public void reloadRecipes() { recipes.load(gameDir.resolve("datapacks")); }
	public record PlayerList(MinecraftServer getServer) {}
}
