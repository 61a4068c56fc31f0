/*
 * Deferred callback whose constructor fixes kind. Kind 0 is built from a MutableState and reports
 * its stored fraction scaled by amount; kind 1 passes callback a copy of a BufferSettings with
 * amount as its second argument.
 */
package unnamed;

public final class DeferredInvocation implements Function0 {
    public final int kind;
    public final Object value;
    public final Function1 callback;
    public final long amount;

    public DeferredInvocation(Function1 callback, BufferSettings value, long amount) {
        this.kind = 1;
        this.callback = callback;
        this.value = value;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        Unit builtContent = Unit.INSTANCE;
        Function1 callback = this.callback;
        Object value = this.value;
        long amount = this.amount;
        switch (kind) {
            case 0:
                {
                    int scalarKinds = KserializerFactory.SCALAR_KINDS;
                    MutableState state = (MutableState) value;
                    Number fraction = (Float) state.getValue();
                    // A fraction of 0.25 with amount 400 sends 100L, and the long cast drops any
                    // fractional part. A null state value sends nothing.
                    if (fraction != null) {
                        callback.invoke((long) (fraction.floatValue() * amount));
                    }
                    // The state is cleared on every kind 0 call, so a second call before a new
                    // value is set does not reach callback.
                    state.setValue(null);
                    return builtContent;
                }
            default:
                {
                    // The int cast keeps only the low 32 bits of amount.
                    callback.invoke(BufferSettings.copy((BufferSettings) value, 0, (int) amount, 0, 0, 0, 29));
                    return builtContent;
                }
        }
    }

    public DeferredInvocation(MutableState value, Function1 callback, long amount) {
        this.kind = 0;
        this.value = value;
        this.callback = callback;
        this.amount = amount;
    }
}
