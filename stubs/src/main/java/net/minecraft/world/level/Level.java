// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.damagesource.DamageSource.*;

public abstract class Level implements BlockGetter {
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	protected final Map<BlockPos, BlockState> blocks;
	protected final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	protected long gameTime;
	protected Level(boolean isClientSide, Level mirrored) {
		this.isClientSide = isClientSide;
		this.blocks = mirrored == null ? new HashMap<>() : mirrored.blocks;
	}

	public boolean isClientSide() { return isClientSide; }
	public long getGameTime() { return gameTime; }
	public RegistryAccess registryAccess() { return RegistryAccess.BUILT_IN; }
	public boolean hasChunkAt(BlockPos pos) {
		// Any y, and x and z from -128 to 127, count as loaded here; Minecraft asks its chunk
		// source.
		return pos.getX() >= -128 && pos.getX() < 128 && pos.getZ() >= -128 && pos.getZ() < 128;
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		// Unset positions give stone at y 63 or lower and air above, rather than generated
		// terrain.
		return state != null ? state : (pos.getY() <= 63 ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
	/**
	 * Flags are ignored here, so there are no neighbour updates or client sync, which Minecraft
	 * performs by flag.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState old = getBlockState(pos);
		if (old.equals(state)) return false;
		blocks.put(pos, state);
		old.onRemove(this, pos, state, false);
		BlockEntity blockEntity = blockEntities.get(pos);
		if (blockEntity != null) blockEntity.setBlockState(state);
		else if (!isClientSide && state.getBlock() instanceof EntityBlock block && (blockEntity = block.newBlockEntity(pos, state)) != null)
			setBlockEntity(blockEntity);
		return true;
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		blockEntity.setLevel(this);
		removeBlockEntity(blockEntity.getBlockPos());
		blockEntities.put(blockEntity.getBlockPos(), blockEntity);
		blockEntity.onLoad();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity removed = blockEntities.remove(pos);
		if (removed != null) removed.setRemoved();
	}

	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
	}

	public boolean destroyBlock(BlockPos pos, boolean drop) {
		BlockState state = getBlockState(pos);
		if (state.isAir()) return false;
		if (drop) Block.popResource(this, pos, new ItemStack(state.getBlock().asItem()));
		return removeBlock(pos, false);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
	/**
	 * Adds nothing and returns false here; Minecraft spawns the entity.
	 */
	public boolean addFreshEntity(Entity entity) { return false; }
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {}
	public DamageSources damageSources() { return new DamageSources(); }
	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(player, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (!isClientSide) MinecraftServer.say(String.format("[sound] %s at %.2f %.2f %.2f", sound.getLocation(), x, y, z));
	}

	public enum ExplosionInteraction { NONE, TNT }
}
