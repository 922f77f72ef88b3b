/*
 * A single-stack firearm item. On use it checks the cooldown and ammunition, takes one musket ball
 * and one gunpowder outside creative mode, and hands the shot to MusketBallistics on the server.
 * It then starts a cooldown of reloadTicks and triggers the fire or aimed-fire clip. Each
 * inventory tick copies the holder's aiming state into the stack's "Aiming" tag. The animation
 * controller reads that tag to loop the sight or idle pose, so the tag is the state shared between
 * the server's aiming check and client rendering. Rendering uses a lazily built GeckoLib renderer
 * made from the three path strings.
 */
package com.ixmevik.ceblackpowder;

import com.wariumce.init.CrustyChunksModItems;
import com.wariumce.network.CrustyChunksModVariables;
import com.wariumce.util.ItemStackTagCompat;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib blackpowder firearm. Outside creative mode each shot consumes a
 * musket ball and gunpowder, then plays the fire clip followed by the weapon's
 * reload animation.
 */
public final class BlackpowderGunItem extends Item implements GeoItem {
    /**
     * Controller name used both when registering the controller and when triggerAnim is called in
     * use, so the two must match.
     */
    private static final String CONTROLLER = "weapon";
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation SIGHT = RawAnimation.begin().thenLoop("sight");

    /**
     * Built per instance because the reload clip name differs between weapons: the fire clip, then
     * the reload clip.
     */
    private final RawAnimation shotAndReload;
    private final RawAnimation aimedShotAndReload;
    private final String geometry;
    private final String texture;
    private final String animation;
    /**
     * Used as the cooldown length after each shot and shown in the tooltip as seconds, for example
     * 60 ticks shows as 3.0.
     */
    private final int reloadTicks;
    /**
     * Passed to MusketBallistics.fire to pick the pistol or long-gun shot.
     */
    private final boolean pistol;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public BlackpowderGunItem(
            final String geometry,
            final String texture,
            final String animation,
            final int reloadTicks,
            final boolean pistol) {
        // Uses "reload" as the reload clip name when none is given.
        this(geometry, texture, animation, reloadTicks, pistol, "reload");
    }

    public BlackpowderGunItem(
            final String geometry,
            final String texture,
            final String animation,
            final int reloadTicks,
            final boolean pistol,
            final String reloadAnimation) {
        super(new Item.Properties().stacksTo(1));
        this.geometry = geometry;
        this.texture = texture;
        this.animation = animation;
        this.reloadTicks = reloadTicks;
        this.pistol = pistol;
        this.shotAndReload = RawAnimation.begin().thenPlay("fire").thenPlay(reloadAnimation);
        this.aimedShotAndReload = RawAnimation.begin().thenPlay("sightfire").thenPlay(reloadAnimation);
        // Registers the item with GeckoLib so that triggerAnim calls made on the server reach
        // clients.
        GeoItem.registerSyncedAnimatable(this);
    }

    /**
     * Binds this weapon's model, texture and animation to a renderer that is
     * created lazily on first use.
     */
    @Override
    public void createGeoRenderer(final Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoRenderProvider() {
            private GeoItemRenderer<BlackpowderGunItem> renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                // Built on the first render call and reused afterwards, one renderer per provider.
                if (renderer == null)
                    renderer = new GeoItemRenderer<>(new BlackpowderGunModel(geometry, texture, animation));
                return renderer;
            }
        });
    }

    /**
     * Loops the idle or sight pose depending on the stack's aiming flag and
     * exposes the triggerable fire and aimed-fire clips.
     */
    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar controllers) {
        // The 3 is the transition length in ticks when switching between the idle and sight loops.
        controllers.add(new AnimationController<>(this, CONTROLLER, 3, state -> {
            ItemStack stackData = state.getData(DataTickets.ITEMSTACK);
            // Without stack data the weapon counts as not aiming, so the idle loop plays.
            boolean aiming = stackData != null && ItemStackTagCompat.getOrCreateTag(stackData).getBoolean("Aiming");
            return state.setAndContinue(aiming ? SIGHT : IDLE);
        }).triggerableAnim("fire", shotAndReload).triggerableAnim("sightfire", aimedShotAndReload));
    }

    /**
     * True only for a player whose main-hand item is one of these guns, whose gun is not on
     * cooldown, and whose AimDownSights variable is set. Missing player variables give false, so
     * the sight pose drops for the whole reload.
     */
    public static boolean isAiming(final Entity entity) {
        return entity instanceof Player player
                && player.getMainHandItem().getItem() instanceof BlackpowderGunItem
                && !player.getCooldowns().isOnCooldown(player.getMainHandItem().getItem())
                && CrustyChunksModVariables.getPlayerVariables(player).map(v -> v.AimDownSights).orElse(false);
    }

    @Override
    public void inventoryTick(final ItemStack stack, final Level level, final Entity entity,
            final int slot, final boolean selected) {
        super.inventoryTick(stack, level, entity, slot, selected);
        // An unselected slot is never aiming, even if the player aims with another gun.
        boolean aiming = selected && isAiming(entity);
        CompoundTag tag = ItemStackTagCompat.getOrCreateTag(stack);
        // Writes and commits only when the value changes, not on every tick.
        if (tag.getBoolean("Aiming") != aiming) {
            tag.putBoolean("Aiming", aiming);
            ItemStackTagCompat.commit(stack);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /** Shows the weapon description, aiming hint and reload time in seconds. */
    @Override
    public void appendHoverText(final ItemStack stack, final TooltipContext context,
            final List<Component> tooltip, final TooltipFlag flag) {
        tooltip.add(Component.translatable("tooltip.wariumceblackpowder.blackpowder_gun"));
        tooltip.add(Component.translatable("tooltip.wariumceblackpowder.aim"));
        // Divides by 20 ticks per second, for example 50 ticks shows as 2.5.
        tooltip.add(Component.translatable("tooltip.wariumceblackpowder.reload_time", reloadTicks / 20.0));
        super.appendHoverText(stack, context, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(final Level level, final Player player, final InteractionHand hand) {
        ItemStack weapon = player.getItemInHand(hand);
        // The cooldown and ammunition checks run on both sides, so the client also fails early.
        if (player.getCooldowns().isOnCooldown(this)) return InteractionResultHolder.fail(weapon);
        if (!hasAmmunition(player)) {
            // The message is sent only from the server, so it does not appear twice.
            if (!level.isClientSide)
                player.displayClientMessage(Component.translatable(
                        "message.wariumceblackpowder.missing_gun_ammo"), true);
            return InteractionResultHolder.fail(weapon);
        }
        if (!level.isClientSide) {
            // Computed before the cooldown is added, because isAiming returns false while the gun
            // is on cooldown. Off-hand use always plays the plain fire clip.
            boolean aiming = hand == InteractionHand.MAIN_HAND && isAiming(player);
            if (!player.getAbilities().instabuild) consumeAmmunition(player);
            fire(level, player);
            player.getCooldowns().addCooldown(this, reloadTicks);
            if (level instanceof ServerLevel serverLevel) {
                // getOrAssignId gives the stack a GeckoLib id, so the clip plays on this stack
                // only.
                triggerAnim(player, GeoItem.getOrAssignId(weapon, serverLevel), CONTROLLER,
                        aiming ? "sightfire" : "fire");
            }
        }
        return InteractionResultHolder.sidedSuccess(weapon, level.isClientSide);
    }

    private static boolean hasAmmunition(final Player player) {
        // && binds tighter than ||, so the player needs creative mode or both a musket ball and
        // gunpowder.
        return player.getAbilities().instabuild
                || count(player, CrustyChunksModItems.MUSKET_BALL.get()) > 0
                && count(player, Items.GUNPOWDER) > 0;
    }

    private static int count(final Player player, final Item item) {
        int total = 0;
        // Sums the main inventory and then the off-hand slot; armour slots are not counted.
        for (ItemStack stack : player.getInventory().items) if (stack.is(item)) total += stack.getCount();
        for (ItemStack stack : player.getInventory().offhand) if (stack.is(item)) total += stack.getCount();
        return total;
    }

    private static void consumeAmmunition(final Player player) {
        consumeOne(player, CrustyChunksModItems.MUSKET_BALL.get());
        consumeOne(player, Items.GUNPOWDER);
    }

    private static void consumeOne(final Player player, final Item item) {
        // Takes one item from the first matching stack in the main inventory, then in the off-hand
        // slot. Nothing is taken if neither holds the item.
        for (ItemStack stack : player.getInventory().items) if (stack.is(item)) {
            stack.shrink(1);
            return;
        }
        for (ItemStack stack : player.getInventory().offhand) if (stack.is(item)) {
            stack.shrink(1);
            return;
        }
    }

    private void fire(final Level level, final Player shooter) {
        // Does nothing on the client; only a ServerLevel launches the ball.
        if (level instanceof ServerLevel serverLevel) MusketBallistics.fire(serverLevel, shooter, pistol);
    }
}
