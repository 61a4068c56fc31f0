/*
 * Continuation that, when resumed, stores the value, sets the top bit of resultFlags and re-enters
 * dt0.a with itself as the last argument.
 */
package unnamed;

public final class SuspendWrapper2 extends BaseContinuation {
    public CharSequence L$0;
    public Object L$1;
    public fk0 L$2;
    public long J$0;
    public Object result;
    public int resultFlags;
    public final dt0 this$0;

    public SuspendWrapper2(dt0 owner, BaseContinuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.resultFlags |= Integer.MIN_VALUE;
        return dt0.a(this.this$0, null, 0L, null, this);
    }
}
