// Stand-in for Sable's Pose3d.
package dev.ryanhcode.sable.companion.math;

import org.joml.Matrix4d;
import org.joml.Vector3d;

public final class Pose3d {
	private final Matrix4d matrix;

	public Pose3d(Vector3d pivot, double yawDegrees) {
		matrix = new Matrix4d().translation(pivot).rotateY(Math.toRadians(yawDegrees)).translate(-pivot.x, -pivot.y, -pivot.z);
	}

	public Vector3d transformPosition(Vector3d position) { return matrix.transformPosition(position); }
	public Vector3d transformNormal(Vector3d normal) { return matrix.transformDirection(normal); }
}
