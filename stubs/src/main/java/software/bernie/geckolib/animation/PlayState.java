// Stand-in for GeckoLib's PlayState (not rebuilt).
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE, STOP
}
