// Stand-in for NeoForge's mod loader.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.util.*;
import com.electronwill.nightconfig.core.Config;

import com.electronwill.nightconfig.toml.*;
import net.minecraft.server.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class TransformingClassLoader extends ClassLoader {
	private static IMixinTransformer transformer;
	private final String root = Main.class.getProtectionDomain().getCodeSource().getLocation().toString();
	public TransformingClassLoader() throws ReflectiveOperationException, IOException {
		super(TransformingClassLoader.class.getClassLoader());
		synchronized (TransformingClassLoader.class) { if (transformer == null) transformer = bootstrap(getParent()); }
	}

	private static IMixinTransformer bootstrap(ClassLoader parent) throws ReflectiveOperationException, IOException {
		MixinBootstrap.init();
		// The side is always client here, whereas NeoForge sets it from the running distribution.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (URL modsToml : Collections.list(parent.getResources("META-INF/neoforge.mods.toml"))) {
			List<Config> mixins = new TomlParser().parse(modsToml).getOrElse("mixins", List.of());
			mixins.forEach(mixin -> Mixins.addConfiguration(mixin.get("config")));
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		return ((MixinHostService) MixinService.getService()).createTransformer();
	}

	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> type = findLoadedClass(name);
			if (type == null) type = owned(name) ? findClass(name) : getParent().loadClass(name);
			if (resolve) resolveClass(type);
			return type;
		}
	}

	protected Class<?> findClass(String name) throws ClassNotFoundException {
		try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) { throw new ClassNotFoundException(name, e); }
	}

	private boolean owned(String name) {
		if (name.startsWith("net.neoforged.fml.loading.")) return false;
		URL url = getParent().getResource(name.replace('.', '/') + ".class");
		return url != null && url.toString().startsWith(root);
	}
}
