// Stand-in for Sable's SubLevel.
package dev.ryanhcode.sable.sublevel;

import dev.ryanhcode.sable.companion.math.*;
import net.minecraft.world.phys.*;

public abstract class SubLevel {
	public final AABB box;
	protected final Pose3d pose;
	protected SubLevel(AABB box, Pose3d pose) { this.box = box; this.pose = pose; }
}
