// Stand-in for Sable, with its companion helper.
package dev.ryanhcode.sable;

import java.util.*;
import dev.ryanhcode.sable.sublevel.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public final class Sable {
	public static final Sable HELPER = new Sable();
	public final List<ServerSubLevel> subLevels = new ArrayList<>();
	public SubLevel getContaining(Level level, Vec3 position) {
		return subLevels.stream().filter(subLevel -> subLevel.box.contains(position)).findFirst().orElse(null);
	}
}
