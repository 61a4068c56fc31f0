/*
 * Continuation that stores the value it is resumed with and sets the top bit of label before
 * passing itself to body.resume; body then reads the input through this object.
 */
package unnamed;

public final class SuspendWrapper extends Continuation4 {
    public Outcome context;
    public SuspendingCall result;
    public Object input;
    public final SuspendingCall body;
    public int label;
    public Object first;

    public SuspendWrapper(final SuspendingCall altResult, final Continuation4 first) {
        super(first);
        this.body = altResult;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.body.resume(this);
    }
}
