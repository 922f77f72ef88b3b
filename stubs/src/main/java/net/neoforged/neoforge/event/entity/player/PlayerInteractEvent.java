// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.neoforged.bus.api.*;

public abstract class PlayerInteractEvent extends Event implements ICancellableEvent {
	private final Player player;
	private final InteractionHand hand;
	private InteractionResult cancellationResult = InteractionResult.PASS;
	protected PlayerInteractEvent(Player player, InteractionHand hand) { this.player = player; this.hand = hand; }
	public Player getEntity() { return player; }
	public ItemStack getItemStack() { return player.getItemInHand(hand); }
	public Level getLevel() { return player.level(); }
	public InteractionResult getCancellationResult() { return cancellationResult; }
	public void setCancellationResult(InteractionResult result) { cancellationResult = result; }
	public static class RightClickBlock extends PlayerInteractEvent {
		private final BlockPos pos;
		public RightClickBlock(Player player, InteractionHand hand, BlockPos pos) { super(player, hand); this.pos = pos; }
		public BlockPos getPos() { return pos; }
	}

	public static class RightClickItem extends PlayerInteractEvent {
		public RightClickItem(Player player, InteractionHand hand) { super(player, hand); }
	}

	public static class EntityInteract extends PlayerInteractEvent {
		/**
		 * The target is dropped here, whereas NeoForge keeps it for getTarget.
		 */
		public EntityInteract(Player player, InteractionHand hand, Entity target) { super(player, hand); }
	}

	public static class EntityInteractSpecific extends PlayerInteractEvent {
		/**
		 * The target is dropped, whereas NeoForge keeps it along with the local hit position.
		 */
		public EntityInteractSpecific(Player player, InteractionHand hand, Entity target) { super(player, hand); }
	}
}
