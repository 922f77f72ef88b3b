/*
 * Registers /blackpowder fireall and flashall for permission level 2 and more, and keeps a weak
 * set of server cannon entities filled by CannonBlockEntity.onLoad and setRemoved. volley goes
 * through a snapshot of that set, keeps only cannons in the caller's dimension whose chunk is
 * loaded and still holds that same entity, calls forceFire on each, and reports how many fired and
 * how many were skipped.
 */
package com.ixmevik.ceblackpowder;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** Server-side commands that fire, or only show firing effects on, every loaded cannon in a dimension. */
final class CannonCommands {
    /**
     * Weak keys mean an entity that is never untracked is still not kept alive by this set.
     */
    private static final Set<CannonBlockEntity> LOADED =
        Collections.newSetFromMap(new WeakHashMap<>());

    private CannonCommands() {}

    static void track(CannonBlockEntity cannon) { LOADED.add(cannon); }
    static void untrack(CannonBlockEntity cannon) { LOADED.remove(cannon); }

    static void register(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.literal("blackpowder")
            .requires(source -> source.hasPermission(2))
            .then(Commands.literal("fireall").executes(context -> volley(context.getSource(), false)))
            .then(Commands.literal("flashall").executes(context -> volley(context.getSource(), true))));
    }

    private static int volley(CommandSourceStack source, boolean effectsOnly) {
        ServerLevel level = source.getLevel();
        // null when the command runs with no entity, such as from the server console.
        UUID operator = source.getEntity() == null ? null : source.getEntity().getUUID();
        int fired = 0, skipped = 0;
        // Iterates a copy so that changes to the set during the loop do not disturb iteration.
        for (CannonBlockEntity cannon : List.copyOf(LOADED)) {
            if (cannon.getLevel() != level || cannon.isRemoved()) continue;
            BlockPos pos = cannon.getBlockPos();
            // getChunkNow does not load chunks, so cannons in unloaded chunks are skipped, and so
            // are stale entities no longer at their position.
            LevelChunk chunk = level.getChunkSource().getChunkNow(pos.getX() >> 4, pos.getZ() >> 4);
            if (chunk == null || chunk.getBlockEntity(pos) != cannon) continue;
            if (cannon.forceFire(effectsOnly, operator)) fired++;
            else skipped++;
        }
        String message = (effectsOnly ? "Played firing effects on " : "Fired ") + fired
            + " cannon(s) in this dimension; skipped " + skipped + " blocked or incomplete cannon(s).";
        source.sendSuccess(() -> Component.literal(message), true);
        // The fired count becomes the command's result value.
        return fired;
    }
}
