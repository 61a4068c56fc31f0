/*
 * Coroutine frame that stores the resume result and re-enters CommonUtils.awaitOperation with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public ProtoWriter owner;
    public SourceHandle source;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return CommonUtils.awaitOperation(null, this);
    }

    public ContinuationState4(Continuation completion) {
        super(completion);
    }
}
