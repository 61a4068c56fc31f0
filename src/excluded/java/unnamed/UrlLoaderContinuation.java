/*
 * Continuation frame for a suspending UrlLoader call; on resumption it stores the result and
 * re-enters owner.resume with itself.
 */
package unnamed;

public final class UrlLoaderContinuation extends ContinuationImpl {

    public String url;
    public Object lastResult;
    public int stateFlags;
    public final UrlLoader owner;

    public UrlLoaderContinuation(UrlLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // Sets the top bit of stateFlags before re-entering resume, which can use it to tell a
        // resumed frame from a fresh call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resume(null, 0, this);
    }
}
