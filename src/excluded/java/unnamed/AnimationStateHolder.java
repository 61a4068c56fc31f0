/*
 * Produces an AnimationState that carries this holder's float and boolean. obtainState reuses the
 * object it is given when that object is already an AnimationState, otherwise allocates a new one,
 * and then overwrites both fields.
 */
package unnamed;

public final class AnimationStateHolder extends ActionDispatcherBase implements StateFactory {
    public boolean boolValue;
    public float floatValue;

    @Override
    public final Object obtainState(Object obj) {
        AnimationState animationState;
        // Any other type, including null, falls through to a newly created state.
        if (obj instanceof AnimationState) {
            animationState = (AnimationState) obj;
        } else {
            animationState = null;
        }
        if (animationState == null) {
            animationState = new AnimationState();
        }
        float f = this.floatValue;
        animationState.floatValue = f;
        animationState.boolValue = this.boolValue;
        return animationState;
    }
}
