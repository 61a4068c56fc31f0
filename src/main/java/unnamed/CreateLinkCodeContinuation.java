/*
 * Saves the locals of LedgerSync.createLinkCode across a suspension and calls back into that
 * method when resumed.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LedgerSync.createLinkCode.
public final class CreateLinkCodeContinuation extends ContinuationImpl {

    public Context s1;
    public byte[] firstBytes;
    public String s2;
    public byte[] secondBytes;
    public byte[] thirdBytes;
    public int count;
    public int index;
    public int offset;
    public int length;
    public Object result;
    public int label;
    public final LedgerSync owner;

    public CreateLinkCodeContinuation(LedgerSync owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the high bit of label, then re-enters createLinkCode with a
        // null first argument. The stored owner makes the call reach the same LedgerSync instance.
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.createLinkCode(null, this);
    }
}
