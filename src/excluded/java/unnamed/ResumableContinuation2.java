/*
 * Resumes AppSettings.getKokServer. Each resume stores the result, sets the top bit of stateBits
 * and calls getKokServer(null, this) again, returning its value.
 */
package unnamed;

public final class ResumableContinuation2 extends BaseContinuation {
    public Object result;
    public int stateBits;
    public final AppSettings owner;

    public ResumableContinuation2(AppSettings owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.getKokServer(null, this);
    }
}
