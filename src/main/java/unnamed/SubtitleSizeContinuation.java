/*
 * Continuation object for SettingsStore.getSubtitleSize. Its result and label fields keep state
 * between suspensions, and resuming calls back into the store with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubtitleSizeContinuation extends ContinuationImpl {
    public final SettingsStore store;
    public Object result;
    public int label;

    public SubtitleSizeContinuation(SettingsStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.store.getSubtitleSize(null, this);
    }
}
