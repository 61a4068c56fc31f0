/*
 * invokeSuspend stores the resumed value in input and sets the sign bit of state. It then calls
 * body.execute again with this object and returns what execute returns.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {
    public int state;
    public Object input;
    public Object result;
    public SuspendBody outer;
    public Frame frame;
    public final SuspendBody body;
    public Object temp;

    public SuspendContinuation8(SuspendBody body, ContinuationImpl continuation) {
        super(continuation);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.state |= Integer.MIN_VALUE;
        return this.body.execute(null, this);
    }
}
