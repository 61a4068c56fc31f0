/*
 * An Action that launches a coroutine in its scope when invoked, and the constructor used fixes
 * the variant. Variant 0 starts a ResolveTask with the context, slot, string and state. Variant 1
 * starts a ClearTask2 and then sets the second state to null.
 */
package unnamed;

import android.content.Context;

public final class ScopeLauncher implements Action {
    public final Context context;
    public final int slot;
    public final MutableState2 state;
    public final int switching_field;
    public final CoroutineScope scope;
    /**
     * Holds a String in variant 0 and a MutableState2 in variant 1, and invoke casts it to match.
     */
    public final Object extra;

    public ScopeLauncher(CoroutineScope coroutineScope, Context context, int i, String str, MutableState2 mutableState2) {
        this.switching_field = 0;
        this.scope = coroutineScope;
        this.context = context;
        this.slot = i;
        this.extra = str;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                CoroutineLauncher.launch(this.scope, null, null, new ResolveTask(this.context, this.slot, (String) this.extra, this.state, null), 3);
                break;
            default:
                CoroutineLauncher.launch(this.scope, null, null, new ClearTask2(this.context, this.slot, this.state, null), 3);
                ((MutableState2) this.extra).setValue(null);
                break;
        }
        return unit;
    }

    /**
     * The argument order differs from the first constructor: mutableState2 becomes state and
     * mutableState22 becomes extra.
     */
    public ScopeLauncher(int i, CoroutineScope coroutineScope, MutableState2 mutableState2, MutableState2 mutableState22, Context context) {
        this.switching_field = 1;
        this.scope = coroutineScope;
        this.context = context;
        this.slot = i;
        this.state = mutableState2;
        this.extra = mutableState22;
    }
}
