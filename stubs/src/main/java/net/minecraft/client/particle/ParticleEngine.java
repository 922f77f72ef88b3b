// Stand-in for Minecraft's ParticleEngine.
package net.minecraft.client.particle;

import java.io.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.client.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final Map<Particle, ParticleType<?>> particles = new LinkedHashMap<>();
	public interface SpriteParticleRegistration<T extends ParticleOptions> { ParticleProvider<T> create(SpriteSet sprites); }
	public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) {
		providers.put(type, provider);
	}

	/**
	 * Sprites here are texture names picked at random; Minecraft returns atlas sprites.
	 */
	public SpriteSet spriteSet(ParticleType<?> type) {
		ResourceLocation id = BuiltInRegistries.PARTICLE_TYPE.getKey(type);
		ClassLoader loader = ParticleEngine.class.getClassLoader();
		var in = loader.getResourceAsStream("assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json");
		if (in == null) throw new IllegalStateException("Missing texture list for particle " + id);
		List<String> textures = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()
				.getAsJsonArray("textures").asList().stream().map(texture -> texture.getAsString()).toList();
		return (RandomSource random) -> textures.get(random.nextInt(textures.size()));
	}

	/**
	 * Only count 0 spawns a particle; in Minecraft a positive count spawns that many.
	 */
	public void receive(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (count == 0) add(options, x, y, z, dx * speed, dy * speed, dz * speed);
	}

	@SuppressWarnings("unchecked")
	private void add(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
		var provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
		Particle particle = provider == null ? null : provider.createParticle(options, Minecraft.getInstance().level, x, y, z, dx, dy, dz);
		if (particle != null) particles.put(particle, options.getType());
	}

	public void tick() {
		particles.keySet().removeIf(particle -> {
			particle.tick();
			return !particle.isAlive();
		});
	}
}
