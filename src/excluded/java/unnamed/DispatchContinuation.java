/*
 * Keeps the locals of EventDispatcher.dispatch across suspension points and re-enters that method
 * when the coroutine resumes.
 */
package unnamed;

public final class DispatchContinuation extends Continuation2 {
    // Values kept across suspension points of the dispatch loop.
    public DispatchTarget target;
    public Object[] pendingItems;
    public int itemIndex;
    public int itemCount;
    public Object result;
    public int resumeLabel;
    public final EventDispatcher this$0;

    public DispatchContinuation(EventDispatcher dispatcher, Continuation2 completion) {
        super(completion);
        this.this$0 = dispatcher;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label before calling dispatch again with this object, so
        // dispatch continues from the saved fields rather than its null first argument.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.this$0.dispatch(null, this);
    }
}
