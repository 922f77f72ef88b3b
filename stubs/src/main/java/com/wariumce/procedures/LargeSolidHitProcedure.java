// Stand-in for the base mod's heavy-impact procedure (not rebuilt): its sound.
package com.wariumce.procedures;

import com.wariumce.init.CrustyChunksModSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class LargeSolidHitProcedure {
    public static void execute(Level level, double x, double y, double z, Entity entity) {
        level.playSound(null, x, y, z, CrustyChunksModSounds.sound("largesolidhit").get(), SoundSource.BLOCKS, 2, 1);
    }
}
