/*
 * Holds the suspended state of StreamPicker.saveHistory, whose fields carry its locals across
 * suspension points. On resume, invokeSuspend stores the result, sets the sign bit of labelBits
 * and calls saveHistory again, passing itself with null arguments.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveHistoryContinuation extends ContinuationImpl {

    public StreamPicker host;
    public Context context;
    public Object result;
    public EpisodeController delegate;
    public EpisodeRef session;

    public final StreamPicker target;
    public int labelBits;

    public SaveHistoryContinuation(StreamPicker target, Continuation completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE; 
        return this.target.saveHistory(null, null, null, this);
    }
}
