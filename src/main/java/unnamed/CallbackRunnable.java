/*
 * Runnable wrapper for a Kotlin Function0: each run invokes action once and ignores its return
 * value. Every kind, including values outside 0 to 2, reaches a branch that does only that, so
 * kind does not change what runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public CallbackRunnable(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                action.invoke();
                return;

            case 1:
                action.invoke();
                return;

            case 2:
                action.invoke();
                return;

            default:
                action.invoke();
                return;
        }
    }

}
