/*
 * Continuation frame for Presenter.present. On resume it stores the result, sets the top bit of
 * state, and re-enters present, passing null and false for the other arguments and itself as the
 * continuation.
 */
package unnamed;

public final class PickerContinuation extends Continuation2 {
    public boolean flag;
    public Object result;
    public SessionInfo session;
    public int state;
    public Observable observer;

    public PickerContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Presenter.present(null, false, null, this);
    }
}
