// Stand-in for Sable's RigidBodyHandle.
package dev.ryanhcode.sable.api.physics.handle;

import org.joml.Vector3d;

import dev.ryanhcode.sable.sublevel.*;

public record RigidBodyHandle(ServerSubLevel subLevel) {
	public static RigidBodyHandle of(ServerSubLevel subLevel) { return new RigidBodyHandle(subLevel); }
	public void applyImpulseAtPoint(Vector3d point, Vector3d impulse) {
		subLevel.impulse.add(impulse);
		subLevel.torque.add(new Vector3d(point).sub(subLevel.center).cross(impulse));
	}
}
