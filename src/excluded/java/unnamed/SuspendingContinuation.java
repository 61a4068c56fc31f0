/*
 * Holds resumption state for a suspended call to WatchRepository.markWatched. When resumed,
 * invokeSuspend stores the incoming result, sets the top bit of suspendState, and calls
 * markWatched again with null, 0, null and this object, returning whatever it returns.
 */
package unnamed;

import android.content.Context;

public final class SuspendingContinuation extends Continuation2 {

    public java.lang.Object result;

    public int label;

    public WatchRepository owner;

    public Context context;

    public String tag;

    /**
     * Repository whose markWatched is re-entered on each resume.
     */
    public final WatchRepository this$0;

    public int suspendState;

    public SuspendingContinuation(WatchRepository watchRepository, Continuation2 continuation) {
        super(continuation);
        this.this$0 = watchRepository;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.result = obj;
        this.suspendState |= Integer.MIN_VALUE;
        return this.this$0.markWatched(null, 0, null, this);
    }
}
