// Stand-in for Sable's SubLevel (not rebuilt): a box of the level, placed in the world by its pose.
package dev.ryanhcode.sable.sublevel;

import net.minecraft.world.phys.AABB;

import dev.ryanhcode.sable.companion.math.Pose3d;

public abstract class SubLevel {
    public final AABB box;
    protected final Pose3d pose;

    protected SubLevel(AABB box, Pose3d pose) {
        this.box = box;
        this.pose = pose;
    }
}
