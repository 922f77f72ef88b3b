// Stand-in for GeckoLib's AnimatableInstanceCache.
package software.bernie.geckolib.animatable.instance;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;

public record AnimatableInstanceCache(GeoAnimatable animatable, Map<Long, AnimatableManager<?>> managers) {
	public AnimatableInstanceCache(GeoAnimatable animatable) { this(animatable, new HashMap<>()); }
	public AnimatableManager<?> getManagerForId(long id) {
		return managers.computeIfAbsent(id, key -> new AnimatableManager<>(animatable));
	}
}
