/*
 * Holds the state of a suspended call on SuspendDelegateContext. invokeSuspend stores the resumed
 * result, marks the label and re-enters the owner's q method, passing itself as the continuation.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation extends aw {
    public Context context;
    public SuspendDelegateContext savedOwner;
    public final SuspendDelegateContext owner;
    public Object result;
    public int label;

    public ContextContinuation(SuspendDelegateContext suspendDelegateContext, aw continuation) {
        super(continuation);
        this.owner = suspendDelegateContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this entry as a resumption, while the low bits keep the step
        // index.
        this.label |= Integer.MIN_VALUE;
        return this.owner.q(null, this);
    }
}
