// Stand-in for Sable's ServerSubLevel.
package dev.ryanhcode.sable.sublevel;

import org.joml.Vector3d;

import net.minecraft.world.phys.*;

public class ServerSubLevel extends SubLevel {
	public final Vector3d impulse = new Vector3d(), torque = new Vector3d();
	public ServerSubLevel(AABB box, double yawDegrees) { super(box, yawDegrees); }
	public Pose3d logicalPose() { return pose; }
}
