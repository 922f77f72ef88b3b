// Stand-in for GeckoLib's AnimationController.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.AnimationState.*;

public class AnimationController<T extends GeoAnimatable> {
	final String name;
	private final AnimationStateHandler<T> handler;
	private final Map<String, RawAnimation> triggerables = new HashMap<>();
	private RawAnimation triggered;
	private long triggeredAt;
	public AnimationController(T animatable, String name, int transitionTicks, AnimationStateHandler<T> handler) {
		this.name = name;
		this.handler = handler;
	}

	public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
		triggerables.put(name, animation);
		return this;
	}

	/**
	 * An unknown name clears any running trigger here, whereas GeckoLib leaves it and returns
	 * false.
	 */
	public void tryTriggerAnimation(String name, long gameTime) { triggered = triggerables.get(name); triggeredAt = gameTime; }
	public String process(AnimationState<T> state, long gameTime, Map<String, Double> lengths) {
		if (triggered != null) {
			double seconds = (gameTime - triggeredAt) / 20.0;
			for (String stage : triggered.stages()) {
				if (seconds < lengths.getOrDefault(stage, 0.0)) return stage;
				seconds -= lengths.getOrDefault(stage, 0.0);
			}
			triggered = null;
		}
		handler.handle(state);
		return state.animation.stages().getFirst();
	}

	public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationState<A> state); }
}
