/*
 * Resume point for the owner's awaitResult: on resumption it saves the delivered value, sets the
 * top bit of label while keeping the rest, and calls awaitResult again with itself.
 */
package unnamed;

public final class SuspendContinuation10 extends Continuation2 {
    public final ResultHolder2 owner;

    public Object result;
    public int label;
    public ResultHolder2 state;

    public SuspendContinuation10(ResultHolder2 networkContract, Continuation2 continuation) {
        super(continuation);
        this.owner = networkContract;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        this.result = obj;
        this.label = i | Integer.MIN_VALUE;
        return this.owner.awaitResult(this);
    }
}
