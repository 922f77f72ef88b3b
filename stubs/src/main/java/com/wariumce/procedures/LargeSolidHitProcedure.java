// Stand-in for the base mod's heavy-impact procedure.
package com.wariumce.procedures;

import com.wariumce.init.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class LargeSolidHitProcedure {
	public static void execute(Level level, double x, double y, double z, Entity entity) {
		level.playSound(null, x, y, z, CrustyChunksModSounds.sound("largesolidhit").get(), SoundSource.BLOCKS, 2, 1);
	}
}
