// Stand-in for Minecraft's Main (not rebuilt): the console's entry.
package net.minecraft.server;

public class Main {
    public static void main(String[] args) throws Exception {
        Console.main(args);
    }
}
