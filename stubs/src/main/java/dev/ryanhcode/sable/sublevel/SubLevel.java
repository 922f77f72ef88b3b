// Stand-in for Sable's SubLevel.
package dev.ryanhcode.sable.sublevel;

import net.minecraft.world.phys.*;
import org.joml.Matrix4d;
import org.joml.Vector3d;

public abstract class SubLevel {
	public final AABB box;
	public final Vector3d center;
	protected final Pose3d pose;
	protected SubLevel(AABB box, double yawDegrees) {
		this.box = box;
		center = new Vector3d((box.minX() + box.maxX()) / 2, (box.minY() + box.maxY()) / 2, (box.minZ() + box.maxZ()) / 2);
		pose = new Pose3d(center, yawDegrees);
	}
	public record Pose3d(Matrix4d matrix) {
		public Pose3d(Vector3d pivot, double yawDegrees) {
			this(new Matrix4d().translation(pivot).rotateY(Math.toRadians(yawDegrees)).translate(-pivot.x, -pivot.y, -pivot.z));
		}

		public Vector3d transformPosition(Vector3d position) { return matrix.transformPosition(position); }
		public Vector3d transformNormal(Vector3d normal) { return matrix.transformDirection(normal); }
	}
}
