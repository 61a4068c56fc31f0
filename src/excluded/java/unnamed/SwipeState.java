/*
 * Holds mutable swipe data for its owning lambda: a progress value, an animation spec assigned
 * later, and anchor bounds kept as a long built by ConstraintsFactory.
 */
package unnamed;

public final class SwipeState {
    public long anchorBounds;
    public float progress;

    public AnimationSpecHolder animationSpec;
    public final MultiCaseLambda owner;

    public SwipeState(MultiCaseLambda multiCaseLambda) {
        this.owner = multiCaseLambda;
        this.anchorBounds = ConstraintsFactory.create(0, 0, 0, 0, 15);
    }
}
