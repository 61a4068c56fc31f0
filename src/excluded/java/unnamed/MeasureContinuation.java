/*
 * Suspension state for FloatAnimator.animateTo. On resume it stores the incoming result and passes
 * itself back to animateTo with target 0.0F, carrying label and savedState between calls.
 */
package unnamed;

public final class MeasureContinuation extends ContinuationImplBase {
    public ResumeState savedState;
    public Object result;
    public int label;
    public final FloatAnimator owner;

    public MeasureContinuation(FloatAnimator owner, ContinuationImplBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as being resumed through this continuation
        label |= 0x80000000;
        return FloatAnimator.animateTo(owner, 0.0F, this);
    }
}
