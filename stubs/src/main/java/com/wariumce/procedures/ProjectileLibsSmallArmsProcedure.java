// Stand-in for the base mod's small-arms speed factor.
package com.wariumce.procedures;

public class ProjectileLibsSmallArmsProcedure {
	public static double execute() { return 1; }
}
