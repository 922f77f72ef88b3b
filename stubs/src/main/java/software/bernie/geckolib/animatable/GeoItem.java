// Stand-in for GeckoLib's GeoItem.
package software.bernie.geckolib.animatable;

import java.util.function.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.animatable.client.*;

public interface GeoItem extends GeoAnimatable {
	String ID_KEY = "GeckoLibID";
	/**
	 * Does nothing here, whereas GeckoLib registers the animatable so that server-side triggers
	 * reach clients.
	 */
	static void registerSyncedAnimatable(GeoAnimatable animatable) {}
	static long getOrAssignId(ItemStack stack, ServerLevel level) {
		var tag = stack.customData();
		if (!tag.contains(ID_KEY)) tag.putInt(ID_KEY, level.random.nextInt(Integer.MAX_VALUE) + 1);
		return tag.getInt(ID_KEY);
	}

	default void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {}
	default void triggerAnim(Entity relatedEntity, long instanceId, String controllerName, String animName) {
		getAnimatableInstanceCache().getManagerForId(instanceId).controllers.get(controllerName)
				.tryTriggerAnimation(animName, relatedEntity.level().getGameTime());
	}
}
