package unnamed;

import android.content.Context;

public final class SuspendCallContinuation extends Continuation2 {

    public StreamPicker host;
    public Context context;
    public Object result;
    public EpisodeController delegate;
    public EpisodeRef session;

    public final StreamPicker target;
    public int labelBits;

    public SuspendCallContinuation(StreamPicker target, Continuation2 completion) {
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
