/*
 * Continuation state for SettingsStore.isDubFirst: on resume it stores the result, sets
 * resumeLabel's sign bit and re-enters isDubFirst with this continuation.
 */
package unnamed;

public final class IsDubFirstContinuation extends Continuation2 {
    public Object result;
    public int resumeLabel;
    public final SettingsStore owner;

    public IsDubFirstContinuation(SettingsStore settingsStore, Continuation2 continuation2) {
        super(continuation2);
        this.owner = settingsStore;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.isDubFirst(null, this);
    }
}
