/*
 * Continuation for a suspended flow collect. On resume it stores the result, flags state and
 * re-enters flow.collect with itself.
 */
package unnamed;

public final class FlowContinuation extends Continuation2 {

    public Object result;
    public int state;

    public final FlowBody flow;

    public FlowContinuation(FlowBody flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state; the other bits are left unchanged for collect to read.
        this.state |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
