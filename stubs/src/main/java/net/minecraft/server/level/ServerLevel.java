// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.event.tick.*;
import net.minecraft.world.level.chunk.*;

public class ServerLevel extends Level implements WorldGenLevel {
	public final MinecraftServer server;
	public final List<Entity> entities = new ArrayList<>();
	private final List<ServerPlayer> players = new ArrayList<>();
	public final Map<String, Integer> sentParticles = new TreeMap<>();
	public ServerLevel(MinecraftServer server) { super(false, null); this.server = server; }
	public List<ServerPlayer> players() { return players; }
	public Entity getEntity(UUID id) {
		return entities.stream().filter(entity -> entity.getUUID().equals(id)).findFirst().orElse(null);
	}

	public ServerChunkCache getChunkSource() { return new ServerChunkCache(this); }
	public boolean addFreshEntity(Entity entity) {
		if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this, false)).isCanceled()) return false;
		entities.add(entity);
		if (entity instanceof ServerPlayer player) players.add(player);
		return true;
	}

	public void sendParticles(ServerPlayer player, ParticleOptions type, boolean longDistance, double x, double y, double z,
			int count, double dx, double dy, double dz, double speed) {
		// Tallies counts per particle id and draws through a local client instead of sending
		// packets as Minecraft does; a count of 0 still tallies 1.
		sentParticles.merge(String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType())), Math.max(count, 1), Integer::sum);
		if (Minecraft.getInstance() != null && player.distanceToSqr(new Vec3(x, y, z)) < (longDistance ? 512 * 512 : 32 * 32))
			Minecraft.getInstance().particleEngine.receive(type, x, y, z, count, dx, dy, dz, speed);
	}

	public void sendParticles(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (ServerPlayer player : players) sendParticles(player, type, false, x, y, z, count, dx, dy, dz, speed);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public void tick() {
		gameTime++;
		for (Entity entity : List.copyOf(entities)) {
			if (entity.isRemoved()) continue;
			entity.tick();
			if (entity instanceof Player player) NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		}
		for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
			BlockState state = blockEntity.getBlockState();
			if (!blockEntity.isRemoved() && state.getBlock() instanceof EntityBlock block) {
				BlockEntityTicker ticker = block.getTicker(this, state, blockEntity.getType());
				if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE, SoundSource.BLOCKS, 4, 1);
		Vec3 center = new Vec3(x, y, z);
		double reach = radius * 2;
		for (Entity entity : List.copyOf(entities)) {
			double distance = entity.position().distanceTo(center);
			if (entity instanceof LivingEntity && distance < reach) {
				// Minecraft's damage formula without its exposure factor or knockback, so blocks
				// give no cover: radius 4 makes reach 8, and at distance 0 impact is 1, giving
				// (1+1)/2*7*8+1 = 57.
				double impact = 1 - distance / reach;
				entity.hurt(damageSources().source("explosion", source, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			}
		}
		if (interaction == ExplosionInteraction.NONE) return;
		int range = (int) Math.ceil(radius);
		BlockPos origin = BlockPos.containing(x, y, z);
		for (int dx = -range; dx <= range; dx++)
			for (int dy = -range; dy <= range; dy++)
				for (int dz = -range; dz <= range; dz++) {
					BlockPos pos = origin.offset(dx, dy, dz);
					BlockState state = getBlockState(pos);
					// Removes every non-air block with a non-negative destroy speed whose center
					// is within the radius, ignoring blast resistance, unlike Minecraft's
					// ray-based explosion.
					if (pos.getCenter().distanceTo(center) <= radius && !state.isAir() && state.getDestroySpeed(this, pos) >= 0)
						removeBlock(pos, false);
				}
	}
	public record ServerChunkCache(ServerLevel level) {
		public LevelChunk getChunkNow(int x, int z) {
			return level.hasChunkAt(new BlockPos(x << 4, 0, z << 4)) ? new LevelChunk(level) : null;
		}
	}
}
