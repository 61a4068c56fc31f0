/*
 * Saved state for a suspending call of LedgerSync.buildSyncPayload. It keeps the Context, the last
 * result and the label between suspensions, and re-enters that method when resumed.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final LedgerSync owner;

    public CoroutineContinuation(LedgerSync ledgerSync, Continuation baseContinuation) {
        super(baseContinuation);
        this.owner = ledgerSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resumed before buildSyncPayload is
        // called again with a null first argument.
        this.label |= Integer.MIN_VALUE;
        return owner.buildSyncPayload(null, this);
    }
}
