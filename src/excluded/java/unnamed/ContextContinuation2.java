/*
 * A continuation that stores the value it is resumed with and re-enters its owner's run method,
 * passing itself as the state holder.
 */
package unnamed;

import android.content.Context;

public final class ContextContinuation2 extends aw {
    public Context context;
    public String tag;
    public Object result;
    public int label;
    public final SuspendOwner owner;

    public ContextContinuation2(SuspendOwner suspendOwner, aw completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of label survive
        // the re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
