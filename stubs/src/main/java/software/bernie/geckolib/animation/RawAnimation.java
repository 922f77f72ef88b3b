// Stand-in for GeckoLib's RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;

public record RawAnimation(List<String> stages) {
	public static RawAnimation begin() { return new RawAnimation(new ArrayList<>()); }
	public RawAnimation thenPlay(String animation) { stages.add(animation); return this; }
	/**
	 * Recorded exactly like thenPlay, unlike GeckoLib, which marks the stage as looping.
	 */
	public RawAnimation thenLoop(String animation) { stages.add(animation); return this; }
}
