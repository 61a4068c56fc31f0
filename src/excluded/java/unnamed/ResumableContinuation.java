/*
 * Continuation state for RefreshThrottle.checkRefresh. invokeSuspend stores the incoming result,
 * sets the top bit of labelBits and calls checkRefresh again with this object.
 */
package unnamed;

public final class ResumableContinuation extends aw {
    public final RefreshThrottle owner;
    public Object result;
    public int labelBits;
    public ResumeDispatcher dispatcher;
    public int state;

    public ResumableContinuation(RefreshThrottle owner, aw resumer) {
        super(resumer);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= 0x80000000;
        return this.owner.checkRefresh(this);
    }
}
