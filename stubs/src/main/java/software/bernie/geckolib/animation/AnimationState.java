// Stand-in for GeckoLib's AnimationState.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.constant.DataTickets.*;

public class AnimationState<T> {
	private final Map<DataTicket<?>, Object> data;
	RawAnimation animation;
	public AnimationState(Map<DataTicket<?>, Object> data) { this.data = data; }
	@SuppressWarnings("unchecked")
	public <D> D getData(DataTicket<D> ticket) { return (D) data.get(ticket); }
	public PlayState setAndContinue(RawAnimation animation) { this.animation = animation; return PlayState.CONTINUE; }
	public enum PlayState { CONTINUE, STOP }
}
