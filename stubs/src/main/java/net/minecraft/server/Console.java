// The console host, standing in for the game itself: loads the mods, runs one world with one player, reads verbs.
package net.minecraft.server;

import static net.minecraft.server.MinecraftServer.say;
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import com.google.gson.*;
import com.ixmevik.ceblackpowder.*;
import com.mojang.blaze3d.vertex.*;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.wariumce.*;
import com.wariumce.network.*;
import dev.ryanhcode.sable.*;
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


/**
 * Runs server and client in one thread, unlike the game, which ticks them separately; each tick
 * steps the level, the mod's own tick and the particle engine together, and the player starts at
 * 0.5, 64, 0.5 with permission level 4.
 */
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
		List.of(Blocks.AIR, Items.AIR, EntityType.PLAYER, ParticleTypes.SMOKE, Fluids.EMPTY);
		ResourceLocation village = ResourceLocation.withDefaultNamespace("village");
		if (BuiltInRegistries.STRUCTURE.get(village) == null) Registry.register(BuiltInRegistries.STRUCTURE, village, new Structure(
				Map.of(new BlockPos(0, 0, 0), Blocks.OAK_LOG.defaultBlockState(), new BlockPos(0, 1, 0), Blocks.OAK_PLANKS.defaultBlockState())));
		new CrustyChunksMod(modBus);
		ModContainer container = new ModContainer(WariumCEBlackpowder.MODID);
		new WariumCEBlackpowder(modBus, container);
		new WariumCEBlackpowderClient(modBus);
		container.configs().forEach((file, spec) -> spec.load(gameDir.resolve("config").resolve(file)));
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
		post(new RegisterCommandsEvent(dispatcher));
		post(new ServerStartedEvent(server));
	}

	public static void main(String[] args) throws IOException {
		Console console = new Console(Path.of(""), List.of(args).contains("sable"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			if (line.isBlank() || line.startsWith("#")) continue;
			say("> " + line.strip());
			console.run(line.strip());
		}
	}

	private static <T extends Event> T post(T event) { return NeoForge.EVENT_BUS.post(event); }
	public void run(String line) {
		try {
			exec(line.split("\\s+"), line);
		} catch (RuntimeException e) { say("error: " + e); }
		if (!level.sentParticles.isEmpty()) say("[particles] " + level.sentParticles);
		level.sentParticles.clear();
	}

	private void exec(String[] w, String line) {
		var inventory = player.getInventory();
		ItemStack held = player.getMainHandItem();
		switch (w[0]) {
			case "place" -> {
				BlockState state = get(BuiltInRegistries.BLOCK, w[4]).getStateForPlacement(new BlockPlaceContext(
						w.length > 5 ? Direction.valueOf(w[5].toUpperCase()) : Direction.fromYRot(player.getYRot())));
				// The place event fires before the block is set and a cancel skips placing,
				// whereas NeoForge fires it after placing and then restores the old block.
				if (post(new BlockEvent.EntityPlaceEvent(state)).isCanceled()) say("[place] cancelled");
				else level.setBlock(pos(w, 1), state, Block.UPDATE_ALL);
			}
			case "break" -> level.destroyBlock(pos(w, 1), !player.getAbilities().instabuild);
			case "hold" -> inventory.items.set(inventory.selected, stack(w));
			case "give" -> inventory.add(stack(w));
			case "offhand" -> inventory.offhand.set(0, stack(w));
			case "use" -> use(pos(w, 1), held);
			case "useitem" -> {
				var event = post(new PlayerInteractEvent.RightClickItem(player, MAIN_HAND));
				say("[useitem] " + (event.isCanceled() ? "cancelled: " + event.getCancellationResult() : held.use(level, player, MAIN_HAND).getResult()));
			}
			case "spawn" -> join(get(BuiltInRegistries.ENTITY_TYPE, w[1]).create(level), w);
			case "drop" -> join(new ItemEntity(level, 0, 0, 0, stack(w)), w);
			case "attack" -> {
				// Entities are addressed by their index in the level's list, not by the game's
				// entity id.
				Entity target = level.entities.get(Integer.parseInt(w[1]));
				// Damage is 1 plus the held item's attack damage, without the game's
				// attack-cooldown scaling, critical hits or enchantment bonuses.
				if (post(new AttackEntityEvent(player, target)).isCanceled()) say("[attack] cancelled");
				else target.hurt(level.damageSources().source("player", player, player), 1 + (float) held.getItem().getDefaultAttributeModifiers().attackDamage());
			}
			case "interact" -> {
				Entity target = level.entities.get(Integer.parseInt(w[1]));
				say(post(new PlayerInteractEvent.EntityInteractSpecific(player, MAIN_HAND, target)).isCanceled()
						|| post(new PlayerInteractEvent.EntityInteract(player, MAIN_HAND, target)).isCanceled() ? "[interact] cancelled" : "[interact] pass");
			}
			case "tp" -> {
				player.setPos(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
				if (w.length > 5) player.setYRot(Float.parseFloat(w[4]));
				if (w.length > 5) player.setXRot(Float.parseFloat(w[5]));
			}
			case "sprint" -> player.setSprinting(w[1].equals("on"));
			case "gamemode" -> player.getAbilities().instabuild = w[1].equals("creative");
			case "op" -> permission = w[1].equals("on") ? 4 : 0;
			case "camera" -> client.options.cameraType = w[1].equals("first") ? CameraType.FIRST_PERSON : CameraType.THIRD_PERSON_BACK;
			case "aim" -> CrustyChunksModVariables.getPlayerVariables(player).orElseThrow().AimDownSights = w[1].equals("on");
			case "tick" -> tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "show" -> {
				BlockPos pos = pos(w, 1);
				AABB box = level.getBlockState(pos).getShape(level, pos).bounds();
				BlockEntity blockEntity = level.getBlockEntity(pos);
				say("[show] " + level.getBlockState(pos) + (box == null ? "" : String.format(" shape from %.0f,%.0f,%.0f to %.0f,%.0f,%.0f", box.minX() * 16,
						box.minY() * 16, box.minZ() * 16, box.maxX() * 16, box.maxY() * 16, box.maxZ() * 16))
						+ (blockEntity == null ? "" : " " + blockEntity.saveWithoutMetadata(server.registryAccess())));
			}
			case "reload" -> {
				BlockEntity old = level.getBlockEntity(pos(w, 1));
				BlockEntity fresh = ((EntityBlock) old.getBlockState().getBlock()).newBlockEntity(old.getBlockPos(), old.getBlockState());
				fresh.loadWithComponents(old.saveWithoutMetadata(server.registryAccess()), server.registryAccess());
				level.setBlockEntity(fresh);
				say("[reload] " + fresh.saveWithoutMetadata(server.registryAccess()));
			}
			case "inv" -> {
				for (int slot = 0; slot < inventory.items.size(); slot++)
					if (!inventory.items.get(slot).isEmpty()) say("[inv] slot " + slot + ": " + inventory.items.get(slot));
				if (!inventory.offhand.get(0).isEmpty()) say("[inv] offhand: " + inventory.offhand.get(0));
				say(String.format("[inv] movement speed %.4f", player.getAttribute(Attributes.MOVEMENT_SPEED).getValue()));
				player.getCooldowns().cooldowns.forEach((item, ticks) -> say("[inv] cooldown " + BuiltInRegistries.ITEM.getKey(item) + " " + ticks + " ticks"));
			}
			case "tooltip" -> {
				List<Component> lines = new ArrayList<>();
				held.getItem().appendHoverText(held, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
				lines.forEach(text -> say("[tooltip] " + text.getString()));
			}
			case "entities" -> {
				for (Entity entity : level.entities)
					say("[entity " + level.entities.indexOf(entity) + "] " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " at " + entity.position()
							+ " moving " + entity.getDeltaMovement() + (entity instanceof LivingEntity living ? " health " + living.getHealth() : "")
							+ (entity instanceof ItemEntity item ? " " + item.getItem() : "")
							+ (entity.isRemoved() ? " removed" : ""));
			}
			case "tab" -> tabs();
			case "recipes" -> say("[recipes] " + server.getRecipeManager().getRecipes().stream().map(holder -> holder.id().toString()).sorted().toList());
			case "structure" -> structure(get(BuiltInRegistries.STRUCTURE, w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			case "ship" -> ship(w);
			case "frame" -> frame(held);
			case "console" -> command(line.substring(line.indexOf('/') + 1), null, 4);
			default -> {
				if (!w[0].startsWith("/")) throw new IllegalArgumentException("unknown verb " + w[0]);
				command(line.substring(1), player, permission);
			}
		}
	}

	private static <T> T get(Registry<T> registry, String id) {
		return Objects.requireNonNull(registry.get(ResourceLocation.tryParse(id)), "unknown id " + id);
	}

	private static Object id(ItemStack stack) { return BuiltInRegistries.ITEM.getKey(stack.getItem()); }
	private static BlockPos pos(String[] w, int at) {
		return new BlockPos(Integer.parseInt(w[at]), Integer.parseInt(w[at + 1]), Integer.parseInt(w[at + 2]));
	}

	private static ItemStack stack(String[] w) {
		return new ItemStack(get(BuiltInRegistries.ITEM, w[1]), w.length == 3 ? Integer.parseInt(w[2]) : 1);
	}

	private void use(BlockPos pos, ItemStack held) {
		var event = post(new PlayerInteractEvent.RightClickBlock(player, MAIN_HAND, pos));
		if (event.isCanceled()) { say("[use] cancelled: " + event.getCancellationResult()); return; }
		// The hit is always the top face at the block centre, where the game uses the face and
		// point the player clicked.
		BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
		BlockState state = level.getBlockState(pos);
		ItemInteractionResult result = state.useItemOn(held, level, player, MAIN_HAND, hit);
		// When the block passes, only useWithoutItem runs; the game would then also try the held
		// item's useOn.
		say("[use] " + (result == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION ? state.useWithoutItem(level, player, hit) : result));
	}

	private void join(Entity entity, String[] w) {
		entity.setPos(Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
		say((level.addFreshEntity(entity) ? "[join] " : "[join] refused ") + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()));
	}

	public void tick(int ticks) {
		for (int tick = 0; tick < ticks; tick++) { level.tick(); CrustyChunksMod.tick(); client.particleEngine.tick(); }
	}

	private void tabs() {
		List<Object> search = new ArrayList<>();
		BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> {
			List<ItemStack> parent = new ArrayList<>(), tabSearch = new ArrayList<>();
			tab.buildContents(item -> {
				parent.add(new ItemStack(item));
				tabSearch.add(new ItemStack(item));
			});
			modBus.post(new BuildCreativeModeTabContentsEvent(parent, tabSearch));
			say("[tab] " + id + " \"" + tab.getDisplayName().getString() + "\": " + parent.stream().map(Console::id).toList());
			search.addAll(tabSearch.stream().map(Console::id).toList());
		});
		say("[tab] search: " + search);
	}

	private void structure(Structure structure, int chunkX, int chunkZ) {
		var start = new StructureStart(structure, new BlockPos(chunkX * 16, 64, chunkZ * 16));
		start.placeInChunk(level, new StructureManager(), new ChunkGenerator(), level.random,
				new BoundingBox(chunkX * 16, -64, chunkZ * 16, chunkX * 16 + 15, 319, chunkZ * 16 + 15), new ChunkPos(chunkX, chunkZ));
		say("[structure] " + BuiltInRegistries.STRUCTURE.getKey(structure) + " set " + start.placed().size() + " block(s) " + start.placed());
	}

	private void ship(String[] w) {
		if (!ModList.get().isLoaded("sable")) throw new IllegalStateException("Sable is not loaded");
		var ships = Sable.HELPER.subLevels;
		var format = java.text.NumberFormat.getInstance();
		for (int index = 0; w.length == 1 && index < ships.size(); index++)
			say("[ship " + index + "] impulse " + ships.get(index).impulse.toString(format) + " torque " + ships.get(index).torque.toString(format));
		if (w.length == 1) return;
		BlockPos low = pos(w, 1), high = pos(w, 4);
		ships.add(new ServerSubLevel(new AABB(low.getX(), low.getY(), low.getZ(), high.getX() + 1, high.getY() + 1, high.getZ() + 1), Double.parseDouble(w[7])));
		say("[ship " + (ships.size() - 1) + "] made");
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private void frame(ItemStack held) {
		Camera camera = client.gameRenderer.getMainCamera();
		// Angles and field of view use partial tick 0 and a base of 70, where the game passes the
		// frame's partial tick and the player's FOV option.
		var angles = post(new ViewportEvent.ComputeCameraAngles(camera, 0, player.getYRot(), player.getXRot(), 0));
		say(String.format("[frame] camera offsets pitch %.2f yaw %.2f roll %.2f, fov %.1f", angles.getPitch() - player.getXRot(),
				angles.getYaw() - player.getYRot(), angles.getRoll(), post(new ViewportEvent.ComputeFov(camera, 0, 70)).getFOV()));
		Map<String, int[]> drawn = new TreeMap<>();
		client.particleEngine.particles.forEach((particle, type) -> {
			int[] counts = drawn.computeIfAbsent(String.valueOf(BuiltInRegistries.PARTICLE_TYPE.getKey(type)), key -> new int[2]);
			counts[0]++;
			particle.render(new VertexConsumer() {
				public VertexConsumer addVertex(float x, float y, float z) { counts[1]++; return this; }
			}, camera, 0);
		});
		drawn.forEach((type, counts) -> say("[frame] " + counts[0] + " " + type + " particle(s), " + counts[1] + " vertices"));
		for (Entity entity : level.entities)
			if (renderers.get(entity.getType()) instanceof EntityRendererProvider<?> provider) say("[frame] " + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())
					+ " drawn by " + (provider.create(new EntityRendererProvider.Context()) instanceof ThrownItemRenderer<?> item ? "ThrownItemRenderer at scale " + item.scale : provider));
		if (!(held.getItem() instanceof GeoItem item)) return;
		GeoRenderProvider[] provider = new GeoRenderProvider[1];
		item.createGeoRenderer(renderProvider -> provider[0] = renderProvider);
		GeoModel model = ((GeoItemRenderer) provider[0].getGeoItemRenderer()).getGeoModel();
		Map<String, Double> lengths = new HashMap<>();
		for (ResourceLocation file : List.of(model.getModelResource(item), model.getTextureResource(item), model.getAnimationResource(item))) {
			var in = Console.class.getClassLoader().getResourceAsStream("assets/" + file.getNamespace() + "/" + file.getPath());
			say("[frame] " + file + (in == null ? " missing" : " found"));
			if (in != null && file.getPath().endsWith(".animation.json"))
				JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonObject("animations").asMap()
						.forEach((name, animation) -> lengths.put(name, animation.getAsJsonObject().get("animation_length").getAsDouble()));
		}
		item.getAnimatableInstanceCache().getManagerForId(GeoItem.getOrAssignId(held, level)).controllers.forEach((name, controller) -> say("[frame] controller "
				+ name + " plays " + ((AnimationController) controller).process(new AnimationState<>(Map.of(DataTickets.ITEMSTACK, held)), level.getGameTime(), lengths)));
	}

	private void command(String text, Entity entity, int permissionLevel) {
		// reload is caught before the dispatcher, so no permission is checked and only recipes are
		// reloaded, while the game's /reload needs level 2 and reloads every data pack.
		if (text.strip().equals("reload")) {
			server.reloadRecipes();
			post(new OnDatapackSyncEvent(server.getPlayerList()));
			say("[server] Reloaded data packs");
			return;
		}
		try {
			say("[command] returned " + dispatcher.execute(text, new CommandSourceStack(level, entity, permissionLevel)));
		} catch (CommandSyntaxException e) { say("[command] error: " + e.getMessage()); }
	}
}
