/*
 * Continuation that stores the resumed result, sets the sign bit on label, and calls owner.b again
 * with 0L and itself so the suspended call resumes.
 */
package unnamed;

public final class SuspendContinuation4 extends aw {
    public final rl0 owner;
    public int label;
    public Object result;

    public SuspendContinuation4(rl0 owner, aw completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(0L, this);
    }
}
