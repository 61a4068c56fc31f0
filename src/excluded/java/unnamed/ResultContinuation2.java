/*
 * Resume point for the owner's getServerUrlOrDefault: it stores the value it was resumed with,
 * flags label, and calls that method again with itself.
 */
package unnamed;

public final class ResultContinuation2 extends Continuation2 {

    public final SettingsStore owner;
    public Object result;
    public int label;

    public ResultContinuation2(SettingsStore locationRepository, Continuation2 continuation) {
        super(continuation);
        this.owner = locationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.label;
        this.result = obj;
        // Sets the sign bit while keeping the lower bits of label.
        this.label = i | Integer.MIN_VALUE;
        return this.owner.getServerUrlOrDefault(null, this);
    }
}
