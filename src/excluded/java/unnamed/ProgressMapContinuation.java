/*
 * Continuation for WatchRepository.buildProgressMap. When resumed, it stores the result, sets the
 * sign bit of label to mark a resumption, and calls buildProgressMap again with itself so that
 * buildProgressMap continues from its saved spilledInt and label.
 */
package unnamed;

public final class ProgressMapContinuation extends Ts {
    public int spilledInt;
    public Object result;
    public final WatchRepository this$0;
    public int label;

    public ProgressMapContinuation(WatchRepository watchRepository, Ts continuation) {
        super(continuation);
        this.this$0 = watchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildProgressMap(null, 0, this);
    }
}
