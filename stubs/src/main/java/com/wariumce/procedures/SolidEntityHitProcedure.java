// Stand-in for the base mod's entity-impact procedure (not rebuilt): its sound.
package com.wariumce.procedures;

import com.wariumce.init.CrustyChunksModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class SolidEntityHitProcedure {
    public static void execute(Level level, Entity entity) {
        level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), CrustyChunksModSounds.sound("solidentityhit").get(), SoundSource.BLOCKS, 1, 1);
    }
}
