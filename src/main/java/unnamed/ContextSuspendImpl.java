/*
 * Resumption state for WatchListStore.getSuggestionKeys: invokeSuspend keeps the result, sets
 * label's sign bit and calls getSuggestionKeys again with a null first argument and itself.
 * context and items are not written here.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextSuspendImpl extends ContinuationImpl {
    public Context context;
    public ArrayList items;
    public Object result;
    public int label;
    public final WatchListStore owner;

    public ContextSuspendImpl(WatchListStore owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSuggestionKeys(null, this);
    }
}
