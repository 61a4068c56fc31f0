/*
 * Adapts dismiss callbacks to a coroutine scope. Cancel and dismiss both end the scope, by calling
 * Dismissible.dismiss when the scope implements it and otherwise by cancelling it with a
 * CancelCause(1).
 */
package unnamed;

public final class DismissCallbackAdapter implements DismissListener {
    public final CoroutineScope scope;

    public DismissCallbackAdapter(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    // Uses the scope's own dismissal when it has one, otherwise cancels the scope.
    @Override
    public final void onCancel() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof Dismissible) {
            ((Dismissible) coroutineScope).dismiss();
        } else {
            CoroutineUtils.cancel(coroutineScope, new CancelCause(1));
        }
    }

    @Override
    public final void onDismiss() {
        // Identical to onCancel, so either callback ends the scope the same way.
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof Dismissible) {
            ((Dismissible) coroutineScope).dismiss();
        } else {
            CoroutineUtils.cancel(coroutineScope, new CancelCause(1));
        }
    }

    /**
     * Left empty, so finishing never ends the scope.
     */
    @Override
    public final void onFinish() {
    }
}
