// Stand-in for the base mod's entity-impact procedure.
package com.wariumce.procedures;

import com.wariumce.init.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class SolidEntityHitProcedure {
	public static void execute(Level level, Entity entity) {
		level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), CrustyChunksModSounds.sound("solidentityhit").get(), SoundSource.BLOCKS, 1, 1);
	}
}
