/*
 * Registers the mod's black-powder content with NeoForge deferred registers: blocks, items, block
 * entity types, projectile entity types and one creative tab. For each cannon size, the static
 * block registers breech, barrel and optional muzzle blocks, a ball item, a ball storage block and
 * a ball entity type, and keeps them in enum maps. The cannon and storage block entity types, the
 * tab icon, the client renderers and the carry penalty all read those maps. The constructor
 * attaches every register to the mod bus, adds configs, and hooks a server-side player tick that
 * slows players who carry cannonballs.
 */
package com.ixmevik.ceblackpowder;

import com.mojang.logging.LogUtils;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(WariumCEBlackpowder.MODID)
public class WariumCEBlackpowder {
    public static final String MODID = "wariumceblackpowder";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks(MODID);
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    /**
     * Filled once per size in the static block; EnumMap iterates in CannonSize declaration order,
     * so the valid-block arrays built from these maps follow that order.
     */
    public static final Map<CannonSize, DeferredHolder<Block, CannonBlock>> BREECHES =
            new EnumMap<>(CannonSize.class);
    public static final Map<CannonSize, DeferredHolder<Item, Item>> BALLS =
            new EnumMap<>(CannonSize.class);
    public static final Map<CannonSize, DeferredHolder<Block, CannonballStorageBlock>> BALL_STORAGES =
            new EnumMap<>(CannonSize.class);
    public static final Map<CannonSize, DeferredHolder<EntityType<?>, EntityType<CannonballEntity>>> SHOTS =
            new EnumMap<>(CannonSize.class);

    /**
     * Fixed id of the speed modifier, so each tick can find, replace or remove the one modifier
     * this mod owns.
     */
    private static final ResourceLocation BALL_CARRY_MODIFIER = id("cannonball_carry_weight");

    public static final DeferredHolder<Block, PowderKegBlock> POWDER_KEG =
            BLOCKS.register("powder_keg", PowderKegBlock::new);

    /**
     * Diamond tier with a damage bonus of 3 and an attack speed modifier of -2.4, the same values
     * vanilla swords pass.
     */
    public static final DeferredHolder<Item, Item> CUTLASS =
            ITEMS.register("cutlass", () -> new SwordItem(Tiers.DIAMOND, new Item.Properties()
                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 3, -2.4f))));

    public static final DeferredHolder<Item, Item> PELLET =
            ITEMS.register("pellet", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, Item> WADDING =
            ITEMS.register("wadding", () -> new Item(new Item.Properties()));
    public static final DeferredHolder<Item, BlackpowderGunItem> WHEELLOCK_CARBINE =
            ITEMS.register(
                    "wheellock_carbine",
                    () ->
                            new BlackpowderGunItem(
                                    "wheellockcarbine",
                                    "wheellockcarbinetexture",
                                    "wheellockcarbine",
                                    100,
                                    false));
    public static final DeferredHolder<Item, BlackpowderGunItem> FLINTLOCK_PISTOL =
            ITEMS.register(
                    "flintlock_pistol",
                    () ->
                            new BlackpowderGunItem(
                                    "pistolflintlock",
                                    "pistolflintlocktexture",
                                    "pistolflintlock",
                                    175,
                                    true,
                                    "MagIn"));
    /**
     * These three are assigned in the static block; their suppliers read the size maps only when
     * the registry calls them.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CannonBlockEntity>> CANNON;
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<PowderKegBlockEntity>> POWDER_KEG_ENTITY;
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CannonballStorageBlockEntity>> BALL_STORAGE_ENTITY;

    static {
        // Twelve mould items, one per casting name, each with a stack limit of 1.
        for (String casting : List.of("small_breech", "small_barrel", "cannon_breech", "cannon_barrel", "cannon_barrel_end",
                "bombard_breech", "bombard_barrel", "bombard_barrel_end", "small_cannon_ball", "cannon_ball",
                "large_cannon_ball", "musket_ball")) {
            ITEMS.register(casting + "_mould", () -> new Item(new Item.Properties().stacksTo(1)));
        }
        // Only the three breech shapes get a casting item.
        for (String casting : List.of("small_breech", "cannon_breech", "bombard_breech")) {
            ITEMS.register(casting + "_casting", () -> new Item(new Item.Properties()));
        }
        ITEMS.registerSimpleBlockItem("powder_keg", POWDER_KEG);
        // The ball item and the ball entity type share the name size.ball; they live in different
        // registries, so the ids do not clash.
        for (CannonSize size : CannonSize.values()) {
            BREECHES.put(size, part(size.breech, size, CannonBlock.Part.BREECH));
            // Barrel holders are not kept in any map, because only breeches are needed later, for
            // the cannon block entity.
            part(size.barrel, size, CannonBlock.Part.BARREL);
            // A size with a null end gets no muzzle block.
            if (size.end != null) part(size.end, size, CannonBlock.Part.MUZZLE);
            BALLS.put(size, ITEMS.register(size.ball, () -> new Item(new Item.Properties().stacksTo(16))));
            var storage = BLOCKS.register(size.ball + "_storage", () -> new CannonballStorageBlock(size));
            BALL_STORAGES.put(size, storage);
            ITEMS.registerSimpleBlockItem(size.ball + "_storage", storage);
            // SMALL balls get a 0.25 by 0.25 hitbox and every other size gets 0.4. The entity is
            // synced every tick within a tracking range of 12.
            SHOTS.put(size, ENTITIES.register(size.ball, () -> EntityType.Builder.<CannonballEntity>of(
                    (type, level) -> new CannonballEntity(type, level, size), MobCategory.MISC)
                    .sized(size == CannonSize.SMALL ? 0.25f : 0.4f, size == CannonSize.SMALL ? 0.25f : 0.4f)
                    .clientTrackingRange(12).updateInterval(1).build(id(size.ball).toString())));
        }
        var mg = BLOCKS.register("watercooledmgbarrel", WatercooledMGBarrelBlock::new);
        ITEMS.registerSimpleBlockItem("watercooledmgbarrel", mg);
        // Only breech blocks are listed as valid blocks for the cannon block entity, so barrels
        // and muzzles carry no block entity.
        CANNON = BLOCK_ENTITIES.register("cannon", () -> BlockEntityType.Builder.of(CannonBlockEntity::new,
                        BREECHES.values().stream().map(DeferredHolder::get).toArray(Block[]::new)).build(null));
        POWDER_KEG_ENTITY = BLOCK_ENTITIES.register("powder_keg", () ->
                BlockEntityType.Builder.of(PowderKegBlockEntity::new, POWDER_KEG.get()).build(null));
        BALL_STORAGE_ENTITY = BLOCK_ENTITIES.register("cannonball_storage", () -> BlockEntityType.Builder.of(
                CannonballStorageBlockEntity::new, BALL_STORAGES.values().stream()
                        .map(DeferredHolder::get).toArray(Block[]::new)).build(null));
        // The tab lists every item entry in registration order, so items registered earlier appear
        // first.
        TABS.register(
                "blackpowder",
                () ->
                        CreativeModeTab.builder()
                                .title(Component.translatable("itemGroup.wariumceblackpowder"))
                                .icon(() -> BALLS.get(CannonSize.MEDIUM).get().getDefaultInstance())
                                .displayItems((parameters, output) -> ITEMS.getEntries().forEach(item -> output.accept(item.get())))
                                .build());
    }

    /**
     * Registers a cannon block and a matching block item under the same name, and returns the
     * block holder so callers can store breeches.
     */
    private static DeferredHolder<Block, CannonBlock> part(String name, CannonSize size, CannonBlock.Part part) {
        var block = BLOCKS.register(name, () -> new CannonBlock(size, part));
        ITEMS.registerSimpleBlockItem(name, block);
        return block;
    }

    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }

    /**
     * Deferred registers must be attached to the mod bus here, or their entries never reach the
     * game registries.
     */
    public WariumCEBlackpowder(IEventBus bus, ModContainer container) {
        container.registerConfig(ModConfig.Type.SERVER, Config.SPEC);
        container.registerConfig(ModConfig.Type.CLIENT, CannonClientConfig.SPEC);
        CannonParticles.TYPES.register(bus);
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        ENTITIES.register(bus);
        TABS.register(bus);
        // Player ticks and commands are game-bus events, so they go on NeoForge.EVENT_BUS rather
        // than the mod bus.
        NeoForge.EVENT_BUS.addListener(this::onPlayerTick);
        NeoForge.EVENT_BUS.addListener(CannonCommands::register);
        HistoricalProgression.register(bus);
    }

    // Slows players down by 2% per carried cannonball, capped at 90%.
    private void onPlayerTick(PlayerTickEvent.Post event) {
        var player = event.getEntity();
        // Runs only on the server side; the modifier applied there reaches clients through normal
        // attribute sync.
        if (player.level().isClientSide) return;
        int carriedBalls = 0;
        // Counts balls in the main inventory and the offhand; armor slots are not counted.
        for (var stack : player.getInventory().items) carriedBalls += cannonballCount(stack);
        for (var stack : player.getInventory().offhand) carriedBalls += cannonballCount(stack);
        var movementSpeed = player.getAttribute(Attributes.MOVEMENT_SPEED);
        if (movementSpeed == null) return;
        var current = movementSpeed.getModifier(BALL_CARRY_MODIFIER);
        // ADD_MULTIPLIED_TOTAL scales the final speed by 1 plus the amount. For example, 10 balls
        // give -0.2, leaving 80% speed, while 45 or more balls hit the cap of -0.9.
        double penalty = -Math.min(carriedBalls * 0.02, 0.90);
        if (carriedBalls == 0) {
            if (current != null) movementSpeed.removeModifier(BALL_CARRY_MODIFIER);
        } else if (current == null || current.amount() != penalty) {
            movementSpeed.removeModifier(BALL_CARRY_MODIFIER);
            movementSpeed.addTransientModifier(new AttributeModifier(BALL_CARRY_MODIFIER,
                    penalty, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        }
    }

    /**
     * Returns the whole stack count when the stack is any ball item, otherwise 0, so empty stacks
     * and other items add nothing.
     */
    private static int cannonballCount(ItemStack stack) {
        for (var ball : BALLS.values()) {
            if (stack.is(ball.get())) return stack.getCount();
        }
        return 0;
    }
}
