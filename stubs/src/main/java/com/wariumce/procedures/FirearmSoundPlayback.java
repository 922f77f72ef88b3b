// Stand-in for the base mod's firearm sounds.
package com.wariumce.procedures;

import com.wariumce.init.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;

public class FirearmSoundPlayback {
	public static void shotgun(ServerLevel level, double x, double y, double z) {
		level.playSound(null, x, y, z, CrustyChunksModSounds.sound("shotgunshot").get(), SoundSource.PLAYERS, 4, 1);
	}
}
