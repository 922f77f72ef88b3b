/*
 * Builds one NeoForge config spec with two sections: "cannons" holds the three muzzle speeds, and
 * "progression" holds the blackpowder-only switch and its allowlist. Static blocks and field
 * initializers run in the order they appear, so each push and pop decides which section the values
 * declared after it fall into. SPEC is built only after the last pop. The two helper methods read
 * the loaded values: one guards against use before the config has loaded, and the other maps each
 * cannon size to its speed.
 */
package com.ixmevik.ceblackpowder;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * NeoForge {@link ModConfigSpec} declarations for cannon muzzle speeds and the
 * optional blackpowder-only progression mode.
 */
public final class Config {
	/**
	 * Shared builder; every define call registers its value into whichever section was pushed most
	 * recently.
	 */
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

	static {
		// Opens the "cannons" section; the three speed values below are defined inside it until
		// the pop in the next static block.
		BUILDER.comment("Cannon muzzle speeds in blocks per tick. Higher values increase firing distance.",
				"Actual range depends on gravity, terrain and firing height.",
				"Speed also affects the projectile's velocity-based impact damage.").push("cannons");
	}

	/**
	 * Defaults to 2.8 blocks per tick and is accepted only between 0.1 and 8.0; the other two
	 * speeds use the same bounds.
	 */
	public static final ModConfigSpec.DoubleValue SMALL_SPEED = BUILDER
			.comment("Small cannon muzzle speed.")
			.defineInRange("smallCannonMuzzleSpeed", 2.8, 0.1, 8.0);
	public static final ModConfigSpec.DoubleValue CANNON_SPEED = BUILDER
			.comment("Standard cannon muzzle speed.")
			.defineInRange("cannonMuzzleSpeed", 3.2, 0.1, 8.0);
	public static final ModConfigSpec.DoubleValue BOMBARD_SPEED = BUILDER
			.comment("Bombard muzzle speed. Shortest range by default; compensated by heavier damage and a wider breach.")
			.defineInRange("bombardMuzzleSpeed", 2.2, 0.1, 8.0);

	static {
		// Closes "cannons" before opening "progression", so the two keys below are stored under
		// the new section.
		BUILDER.pop();
		BUILDER.comment("Optional historical survival progression. Restart the world after changing these settings.")
				.push("progression");
	}

	/**
	 * Marked worldRestart because the recipe filtering and spawn blocking that read it take effect
	 * when the server starts.
	 */
	public static final ModConfigSpec.BooleanValue BLACKPOWDER_ONLY = BUILDER
			.comment("Disable access to WariumCE content except the allowlist; also disable the addon MG barrel.",
					"Also prevent new WariumCE bot spawns and WariumCE structure generation. Existing bots and placed structures remain.")
			.worldRestart()
			.define("blackpowderOnly", false);
	/**
	 * An empty list is allowed; each element must be a String that parses as a resource location,
	 * and a newly added element defaults to "wariumce:foundry".
	 */
	public static final ModConfigSpec.ConfigValue<List<? extends String>> ALLOWED_WARIUM_CONTENT = BUILDER
			.comment("Exact WariumCE item/block IDs to retain. Include each machine's ingredients and tools.",
					"New WariumCE content is disabled by default in this mode.")
			.worldRestart()
			.defineListAllowEmpty("allowedWariumContent",
					List.of("wariumce:foundry", "wariumce:firebox", "wariumce:blast_funnel",
							"wariumce:blast_clay", "wariumce:blast_furnace_brick", "wariumce:blast_furnace_bricks",
							"wariumce:foundry_template", "wariumce:component_foundry_template",
							"wariumce:cylinder_foundry_template", "wariumce:blast_furnace",
							"wariumce:mineral_grinder", "wariumce:irongear", "wariumce:steel_crushing_wheel",
							"wariumce:iron_dust", "wariumce:steel_ingot", "wariumce:steel_block",
							"wariumce:steelplate", "wariumce:steel_plating", "wariumce:steel_plating_slab",
							"wariumce:steel_cylinder", "wariumce:steel_tube", "wariumce:steel_wire",
							"wariumce:steel_spring", "wariumce:steel_gear", "wariumce:steel_component",
							"wariumce:cast_component", "wariumce:bent_component", "wariumce:cut_component",
							"wariumce:bored_component", "wariumce:wood_component", "wariumce:hammer",
							"wariumce:cutters", "wariumce:chisel", "wariumce:hand_drill",
							"wariumce:musket", "wariumce:musket_ball",
							"wariumce:lead_ore", "wariumce:deepslate_lead_ore", "wariumce:raw_lead",
							"wariumce:raw_lead_block", "wariumce:lead_dust", "wariumce:lead_ingot",
							"wariumce:lead_nugget", "wariumce:lead_block",
							"wariumce:assembly_machine", "wariumce:assembly_depot",
							"wariumce:production_input", "wariumce:production_output",
							"wariumce:conveyor", "wariumce:manual_crank", "wariumce:extension_shaft",
							"wariumce:drive_shaft", "wariumce:mechanical_press",
							"wariumce:mechanical_shear", "wariumce:mechanical_bore",
							"wariumce:mechanical_extruder", "wariumce:copper_dust",
							"wariumce:copper_plate", "wariumce:copper_wire", "wariumce:copper_coil",
							"wariumce:zinc_ore", "wariumce:deepslate_zinc_ore", "wariumce:raw_zinc",
							"wariumce:zinc_dust", "wariumce:zinc_ingot", "wariumce:brass_dust",
							"wariumce:brass_ingot", "wariumce:brass_plate", "wariumce:brass_fitting"),
							() -> "wariumce:foundry",
							value -> value instanceof String id && ResourceLocation.tryParse(id) != null);

	static {
		BUILDER.pop();
	}

	/**
	 * Built after the final pop, so every value defined above is part of the spec.
	 */
	public static final ModConfigSpec SPEC = BUILDER.build();

	private Config() {
	}

	/**
	 * Returns false until the spec has loaded, so anything that runs earlier treats the mode as
	 * off instead of reading an unloaded value.
	 */
	public static boolean blackpowderOnly() {
		return SPEC.isLoaded() && BLACKPOWDER_ONLY.get();
	}

	/**
	 * The switch covers all three sizes and unboxes the Double; for example, MEDIUM at its default
	 * gives 3.2f.
	 */
	public static float muzzleSpeed(CannonSize size) {
		Double speed = switch (size) {
			case SMALL -> SMALL_SPEED.get();
			case MEDIUM -> CANNON_SPEED.get();
			case LARGE -> BOMBARD_SPEED.get();
		};
		return speed.floatValue();
	}
}
