/*
 * Re-enters SettingsStore.getRootServer after a suspension: invokeSuspend stores the resumed
 * value, sets the sign bit of labelState, and passes itself back to getRootServer.
 */
package unnamed;

public final class GetRootServerContinuation extends Continuation2
{
    public Object result;
    public int labelState;
    public final SettingsStore owner;
    
    public GetRootServerContinuation(final SettingsStore continuation, final Continuation2 interceptedSpread) {
        super(interceptedSpread);
        this.owner = continuation;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.getRootServer(null, this);
    }
}
