// Stand-in for Minecraft's server (not rebuilt): one level, its recipes and the console's output.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.function.Consumer;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;

public class MinecraftServer {
    /** Where the host prints what happens; tests may listen in. */
    public static Consumer<String> output = System.out::println;
    public final Path gameDir;
    public final ServerLevel level = new ServerLevel(this);
    private final RecipeManager recipes = new RecipeManager();
    private final PlayerList playerList = new PlayerList(this);

    public MinecraftServer(Path gameDir) {
        this.gameDir = gameDir;
    }

    public static void say(String line) {
        output.accept(line);
    }

    public RecipeManager getRecipeManager() {
        return recipes;
    }

    public RegistryAccess registryAccess() {
        return RegistryAccess.BUILT_IN;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public void reloadRecipes() {
        recipes.load(gameDir.resolve("datapacks"));
    }
}
