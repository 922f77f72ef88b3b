// Stand-in for Minecraft's Main.
package net.minecraft.server;

import net.neoforged.fml.loading.*;

public class Main {
	public static void main(String[] args) throws Exception {
		ClassLoader loader = new TransformingClassLoader();
		Thread.currentThread().setContextClassLoader(loader);
		// Unlike Minecraft's Main, which starts a dedicated server, this only calls a Console
		// class's main through a transforming class loader.
		loader.loadClass("net.minecraft.server.Console").getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
