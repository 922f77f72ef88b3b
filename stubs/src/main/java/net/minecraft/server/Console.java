// The console host (stand-in for the game itself, not rebuilt): loads the mods as NeoForge would, runs one flat world
// with one player as an integrated client and server, and carries out one verb a line.
package net.minecraft.server;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import com.google.gson.*;
import com.ixmevik.ceblackpowder.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.wariumce.*;
import com.wariumce.network.*;
import dev.ryanhcode.sable.*;
import dev.ryanhcode.sable.companion.math.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.event.level.*;
import net.neoforged.neoforge.event.server.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animatable.client.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.constant.*;
import software.bernie.geckolib.model.*;
import software.bernie.geckolib.renderer.*;

import org.joml.Vector3d;

public class Console {
	public final MinecraftServer server;
	public final ServerLevel level;
	public final ServerPlayer player;
	public final Minecraft client = new Minecraft();
	public final IEventBus modBus = BusBuilder.builder().build();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	private final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
	private int permission = 4;

	public Console(Path gameDir, boolean sable) {
		List<String> mods = new ArrayList<>(List.of("minecraft", "neoforge", "geckolib", "wariumce", WariumCEBlackpowder.MODID));
		if (sable) mods.add("sable");
		new ModList(mods);
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		// Reading one field of each runs the vanilla registrations.
		List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, ParticleTypes.SMOKE, Fluids.EMPTY);
		ResourceLocation village = ResourceLocation.withDefaultNamespace("village");
		if (BuiltInRegistries.STRUCTURE.get(village) == null) Registry.register(BuiltInRegistries.STRUCTURE, village, new Structure(
				Map.of(new BlockPos(0, 0, 0), Blocks.OAK_LOG.defaultBlockState(), new BlockPos(0, 1, 0), Blocks.OAK_PLANKS.defaultBlockState())));
		new CrustyChunksMod(modBus);
		ModContainer container = new ModContainer(WariumCEBlackpowder.MODID);
		new WariumCEBlackpowder(modBus, container);
		new WariumCEBlackpowderClient(modBus);
		container.configs.forEach((file, spec) -> spec.load(gameDir.resolve("config").resolve(file)));
		modBus.post(new RegisterParticleProvidersEvent(client.particleEngine));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(renderers));
		server = new MinecraftServer(gameDir);
		level = server.level;
		client.level = new ClientLevel(level);
		player = new ServerPlayer(level);
		player.setPos(0.5, 64, 0.5);
		level.addFreshEntity(player);
		client.gameRenderer.getMainCamera().entity = player;
		server.reloadRecipes();
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
		NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
	}

	/** Starts the console in the working folder; the argument "sable" loads Sable too. */
	public static void main(String[] args) throws IOException {
		Console console = new Console(Path.of(""), List.of(args).contains("sable"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			MinecraftServer.say("> " + line.strip());
			console.run(line.strip());
		}
	}

	/** Carries out one verb, then reports the particles the server sent meanwhile. */
	public void run(String line) {
		try {
			exec(line.split("\\s+"), line);
		} catch (RuntimeException e) { MinecraftServer.say("error: " + e); }
		if (!level.sentParticles.isEmpty()) MinecraftServer.say("[particles] " + level.sentParticles);
		level.sentParticles.clear();
	}

	private void exec(String[] w, String line) {
		switch (w[0]) {
			case "place" -> place(pos(w), block(w[4]), w.length > 5 ? Direction.valueOf(w[5].toUpperCase()) : Direction.fromYRot(player.getYRot()));
			case "break" -> level.destroyBlock(pos(w), !player.getAbilities().instabuild);
			case "hold" -> player.getInventory().items.set(player.getInventory().selected, stack(w));
			case "give" -> player.getInventory().add(stack(w));
			case "offhand" -> player.getInventory().offhand.set(0, stack(w));
			case "use" -> use(pos(w));
			case "useitem" -> useItem();
			case "spawn" -> join(BuiltInRegistries.ENTITY_TYPE.get(id(w[1])).create(level), w);
			case "drop" -> join(new ItemEntity(level, 0, 0, 0, new ItemStack(item(w[1]))), w);
			case "attack" -> attack(level.entities.get(Integer.parseInt(w[1])));
			case "interact" -> interact(level.entities.get(Integer.parseInt(w[1])));
			case "tp" -> {
				player.setPos(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				if (w.length > 5) {
					player.setYRot(Float.parseFloat(w[4]));
					player.setXRot(Float.parseFloat(w[5]));
				}
			}
			case "sprint" -> player.setSprinting(w[1].equals("on"));
			case "gamemode" -> player.getAbilities().instabuild = w[1].equals("creative");
			case "op" -> permission = w[1].equals("on") ? 4 : 0;
			case "camera" -> client.options.cameraType = w[1].equals("first") ? CameraType.FIRST_PERSON : CameraType.THIRD_PERSON_BACK;
			case "aim" -> CrustyChunksModVariables.getPlayerVariables(player).orElseThrow().AimDownSights = w[1].equals("on");
			case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "show" -> show(pos(w));
			case "reload" -> reload(pos(w));
			case "inv" -> inventory();
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>();
				ItemStack held = player.getMainHandItem();
				held.getItem().appendHoverText(held, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
				lines.forEach(text -> MinecraftServer.say("[tooltip] " + text.getString()));
			}
			case "entities" -> {
				for (int index = 0; index < level.entities.size(); index++) {
					Entity entity = level.entities.get(index);
					MinecraftServer.say(String.format("[entity %d] %s at %s moving %s%s%s", index, BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()),
							entity.position(), entity.getDeltaMovement(), entity instanceof LivingEntity living ? " health " + living.getHealth() : "",
							entity.isRemoved() ? " removed" : ""));
				}
			}
			case "tab" -> tabs();
			case "recipes" -> MinecraftServer.say("[recipes] " + server.getRecipeManager().getRecipes().stream().map(holder -> holder.id().toString()).sorted().toList());
			case "structure" -> structure(BuiltInRegistries.STRUCTURE.get(id(w[1])), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			case "ship" -> ship(w);
			case "frame" -> frame();
			case "console" -> command(line.substring(line.indexOf('/') + 1), null, 4);
			default -> {
				if (!w[0].startsWith("/")) throw new IllegalArgumentException("unknown verb " + w[0]);
				command(line.substring(1), player, permission);
			}
		}
	}

	private static ResourceLocation id(String text) { return ResourceLocation.tryParse(text); }

	private static Item item(String text) {
		Item item = BuiltInRegistries.ITEM.get(id(text));
		if (item == null) throw new IllegalArgumentException("unknown item " + text);
		return item;
	}

	private static Block block(String text) {
		Block block = BuiltInRegistries.BLOCK.get(id(text));
		if (block == null) throw new IllegalArgumentException("unknown block " + text);
		return block;
	}

	private static BlockPos pos(String[] w) {
		return new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
	}

	private static ItemStack stack(String[] w) { return new ItemStack(item(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : 1); }

	private void place(BlockPos pos, Block block, Direction facing) {
		BlockState state = block.getStateForPlacement(new BlockPlaceContext(facing));
		if (NeoForge.EVENT_BUS.post(new BlockEvent.EntityPlaceEvent(state)).isCanceled()) MinecraftServer.say("[place] cancelled");
		else level.setBlock(pos, state, Block.UPDATE_ALL);
	}

	private void use(BlockPos pos) {
		var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, pos));
		if (event.isCanceled()) {
			MinecraftServer.say("[use] cancelled: " + event.getCancellationResult());
			return;
		}
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
		BlockState state = level.getBlockState(pos);
		ItemInteractionResult result = state.useItemOn(player.getMainHandItem(), level, player, InteractionHand.MAIN_HAND, hit);
		MinecraftServer.say("[use] " + (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, hit) : result));
	}

	private void useItem() {
		var event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, InteractionHand.MAIN_HAND));
		MinecraftServer.say("[useitem] " + (event.isCanceled() ? "cancelled: " + event.getCancellationResult()
				: player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND).getResult()));
	}

	private void join(Entity entity, String[] w) {
		entity.setPos(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
		MinecraftServer.say((level.addFreshEntity(entity) ? "[join] " : "[join] refused ") + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
	}

	private void attack(Entity target) {
		if (NeoForge.EVENT_BUS.post(new AttackEntityEvent(player, target)).isCanceled()) MinecraftServer.say("[attack] cancelled");
		else target.hurt(level.damageSources().source("player", player, player), 1 + (float) player.getMainHandItem().getItem().getDefaultAttributeModifiers().attackDamage());
	}

	private void interact(Entity target) {
		boolean cancelled = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteractSpecific(player, InteractionHand.MAIN_HAND, target)).isCanceled()
				|| NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target)).isCanceled();
		MinecraftServer.say(cancelled ? "[interact] cancelled" : "[interact] pass");
	}

	/** Game ticks: the level, then the base mod's queued server work, then the client's particles. */
	public void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			level.tick();
			CrustyChunksMod.tick();
			client.particleEngine.tick();
		}
	}

	private void show(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		VoxelShape shape = state.getShape(level, pos);
		BlockEntity blockEntity = level.getBlockEntity(pos);
		MinecraftServer.say("[show] " + state + (shape.isEmpty() ? " no shape" : String.format(" shape from %.0f,%.0f,%.0f to %.0f,%.0f,%.0f",
				shape.bounds().minX() * 16, shape.bounds().minY() * 16, shape.bounds().minZ() * 16, shape.bounds().maxX() * 16,
				shape.bounds().maxY() * 16, shape.bounds().maxZ() * 16)) + (blockEntity == null ? "" : " " + blockEntity.saveWithoutMetadata(server.registryAccess())));
	}

	/** Unloads the block entity and loads a new one from its saved data, as a chunk reload does. */
	private void reload(BlockPos pos) {
		BlockEntity old = level.getBlockEntity(pos);
		BlockEntity fresh = ((EntityBlock) old.getBlockState().getBlock()).newBlockEntity(pos, old.getBlockState());
		fresh.loadWithComponents(old.saveWithoutMetadata(server.registryAccess()), server.registryAccess());
		level.setBlockEntity(fresh);
		MinecraftServer.say("[reload] " + fresh.saveWithoutMetadata(server.registryAccess()));
	}

	private void inventory() {
		var inventory = player.getInventory();
		for (int slot = 0; slot < inventory.items.size(); slot++)
			if (!inventory.items.get(slot).isEmpty()) MinecraftServer.say("[inv] slot " + slot + ": " + inventory.items.get(slot));
		if (!inventory.offhand.get(0).isEmpty()) MinecraftServer.say("[inv] offhand: " + inventory.offhand.get(0));
		MinecraftServer.say(String.format("[inv] movement speed %.4f", player.getAttribute(Attributes.MOVEMENT_SPEED).getValue()));
		player.getCooldowns().cooldowns.forEach((item, ticks) -> MinecraftServer.say("[inv] cooldown " + BuiltInRegistries.ITEM.getKey(item) + " " + ticks + " ticks"));
	}

	private static String ids(List<ItemStack> stacks) {
		return stacks.stream().map(stack -> String.valueOf(BuiltInRegistries.ITEM.getKey(stack.getItem()))).collect(Collectors.joining(" "));
	}

	/** Each tab's entries after its BuildCreativeModeTabContentsEvent, then the search tab made of them all. */
	private void tabs() {
		List<ItemStack> search = new ArrayList<>();
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
			List<ItemStack> parent = new ArrayList<>(), tabSearch = new ArrayList<>();
			tab.buildContents(item -> {
				parent.add(new ItemStack(item));
				tabSearch.add(new ItemStack(item));
			});
			modBus.post(new BuildCreativeModeTabContentsEvent(parent, tabSearch));
			MinecraftServer.say("[tab] " + id + " \"" + tab.getDisplayName().getString() + "\": " + ids(parent));
			search.addAll(tabSearch);
		});
		MinecraftServer.say("[tab] search: " + ids(search));
	}

	private void structure(Structure structure, int chunkX, int chunkZ) {
		BlockPos origin = new BlockPos(chunkX * 16, 64, chunkZ * 16);
		Map<BlockPos, BlockState> before = new LinkedHashMap<>();
		structure.blocks().keySet().forEach(offset -> {
			BlockPos pos = origin.offset(offset.getX(), offset.getY(), offset.getZ());
			before.put(pos, level.getBlockState(pos));
		});
		new StructureStart(structure, origin).placeInChunk(level, new StructureManager(), new ChunkGenerator(), level.random,
				new BoundingBox(chunkX * 16, -64, chunkZ * 16, chunkX * 16 + 15, 319, chunkZ * 16 + 15), new ChunkPos(chunkX, chunkZ));
		List<String> set = new ArrayList<>();
		before.forEach((pos, state) -> {
			if (!level.getBlockState(pos).equals(state)) set.add(pos + " " + level.getBlockState(pos));
		});
		MinecraftServer.say("[structure] " + BuiltInRegistries.STRUCTURE.getKey(structure) + " set " + set.size() + " block(s) " + set);
	}

	private void ship(String[] w) {
		if (!ModList.get().isLoaded("sable")) throw new IllegalStateException("Sable is not loaded");
		var subLevels = Sable.HELPER.subLevels;
		if (w.length == 1) {
			for (int index = 0; index < subLevels.size(); index++)
				MinecraftServer.say("[ship " + index + "] impulse " + subLevels.get(index).impulse.toString(java.text.NumberFormat.getInstance())
						+ " torque " + subLevels.get(index).torque.toString(java.text.NumberFormat.getInstance()));
			return;
		}
		BlockPos first = pos(w), second = new BlockPos(Integer.parseInt(w[4]), Integer.parseInt(w[5]), Integer.parseInt(w[6]));
		AABB box = new AABB(Math.min(first.getX(), second.getX()), Math.min(first.getY(), second.getY()), Math.min(first.getZ(), second.getZ()),
				Math.max(first.getX(), second.getX()) + 1, Math.max(first.getY(), second.getY()) + 1, Math.max(first.getZ(), second.getZ()) + 1);
		Vector3d center = new Vector3d((box.minX() + box.maxX()) / 2, (box.minY() + box.maxY()) / 2, (box.minZ() + box.maxZ()) / 2);
		subLevels.add(new ServerSubLevel(box, new Pose3d(center, Double.parseDouble(w[7]))));
		MinecraftServer.say("[ship " + (subLevels.size() - 1) + "] made");
	}

	/** Draws one frame: camera angles and field of view, live particles, entity renderers, the held GeckoLib item. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private void frame() {
		Camera camera = client.gameRenderer.getMainCamera();
		var angles = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(camera, 0, player.getYRot(), player.getXRot(), 0));
		var fov = NeoForge.EVENT_BUS.post(new ViewportEvent.ComputeFov(camera, 0, 70));
		MinecraftServer.say(String.format("[frame] camera offsets pitch %.2f yaw %.2f roll %.2f, fov %.1f", angles.getPitch() - player.getXRot(),
				angles.getYaw() - player.getYRot(), angles.getRoll(), fov.getFOV()));
		Map<String, int[]> drawn = new java.util.TreeMap<>();
		client.particleEngine.particles.forEach((particle, type) -> {
			int[] counts = drawn.computeIfAbsent(String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(type)), key -> new int[2]);
			counts[0]++;
			particle.render(new VertexConsumer() {
				public VertexConsumer addVertex(float x, float y, float z) {
					counts[1]++;
					return this;
				}

				public VertexConsumer setUv(float u, float v) { return this; }

				public VertexConsumer setColor(float red, float green, float blue, float alpha) { return this; }

				public VertexConsumer setLight(int light) { return this; }
			}, camera, 0);
		});
		drawn.forEach((type, counts) -> MinecraftServer.say("[frame] " + counts[0] + " " + type + " particle(s), " + counts[1] + " vertices"));
		for (Entity entity : level.entities) {
			EntityRendererProvider<?> provider = renderers.get(entity.getType());
			if (provider != null) MinecraftServer.say("[frame] " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " drawn by "
					+ (provider.create(new EntityRendererProvider.Context()) instanceof ThrownItemRenderer<?> item ? "ThrownItemRenderer at scale " + item.scale : provider));
		}
		ItemStack held = player.getMainHandItem();
		if (!(held.getItem() instanceof GeoItem item)) return;
		GeoRenderProvider[] provider = new GeoRenderProvider[1];
		item.createGeoRenderer(renderProvider -> provider[0] = renderProvider);
		GeoModel model = ((GeoItemRenderer) provider[0].getGeoItemRenderer()).getGeoModel();
		Map<String, Double> lengths = new HashMap<>();
		for (ResourceLocation file : List.of(model.getModelResource(item), model.getTextureResource(item), model.getAnimationResource(item))) {
			var in = Console.class.getClassLoader().getResourceAsStream("assets/" + file.getNamespace() + "/" + file.getPath());
			MinecraftServer.say("[frame] " + file + (in == null ? " missing" : " found"));
			if (in != null && file == model.getAnimationResource(item))
				JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("animations").entrySet()
						.forEach(animation -> lengths.put(animation.getKey(), animation.getValue().getAsJsonObject().get("animation_length").getAsDouble()));
		}
		var controllers = item.getAnimatableInstanceCache().getManagerForId(GeoItem.getOrAssignId(held, level)).controllers;
		controllers.forEach((name, controller) -> MinecraftServer.say("[frame] controller " + name + " plays "
				+ ((AnimationController) controller).process(new AnimationState<>(Map.of(DataTickets.ITEMSTACK, held)), level.getGameTime(), lengths)));
	}

	private void command(String text, Entity entity, int permissionLevel) {
		if (text.strip().equals("reload")) {
			server.reloadRecipes();
			NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(server.getPlayerList()));
			MinecraftServer.say("[server] Reloaded data packs");
			return;
		}
		try {
			MinecraftServer.say("[command] returned " + dispatcher.execute(text, new CommandSourceStack(level, entity, permissionLevel)));
		} catch (CommandSyntaxException e) { MinecraftServer.say("[command] error: " + e.getMessage()); }
	}
}
