// Stand-in for Sable's companion (not rebuilt): the sub-levels the console made, found by the point they hold.
package dev.ryanhcode.sable;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import dev.ryanhcode.sable.sublevel.ServerSubLevel;
import dev.ryanhcode.sable.sublevel.SubLevel;

public class ActiveSableCompanion {
    public final List<ServerSubLevel> subLevels = new ArrayList<>();

    public SubLevel getContaining(Level level, Vec3 position) {
        return subLevels.stream().filter(subLevel -> subLevel.box.contains(position)).findFirst().orElse(null);
    }
}
