// Stand-in for the base mod's firearm sounds (not rebuilt).
package com.wariumce.procedures;

import com.wariumce.init.CrustyChunksModSounds;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;

public class FirearmSoundPlayback {
    public static void shotgun(ServerLevel level, double x, double y, double z) {
        level.playSound(null, x, y, z, CrustyChunksModSounds.sound("shotgunshot").get(), SoundSource.PLAYERS, 4, 1);
    }
}
