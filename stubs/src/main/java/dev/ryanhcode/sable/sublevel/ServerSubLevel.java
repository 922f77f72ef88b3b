// Stand-in for Sable's ServerSubLevel.
package dev.ryanhcode.sable.sublevel;

import org.joml.Vector3d;

import net.minecraft.world.phys.*;

public class ServerSubLevel extends SubLevel {
	public final Vector3d impulse = new Vector3d(), torque = new Vector3d();
	public ServerSubLevel(AABB box, Pose3d pose) { super(box, pose); }
	public Pose3d logicalPose() { return pose; }

	public Vector3d center() {
		return new Vector3d((box.minX() + box.maxX()) / 2, (box.minY() + box.maxY()) / 2, (box.minZ() + box.maxZ()) / 2);
	}
}
