/*
 * Handles requests for a view by running each one through a coroutine under a lock that all of
 * this helper's requests share. The helper carries a suspend callback and an action. The
 * constructor builds three runnables once, tagged 0, 1 and 2, and wraps the first in a deferred
 * value.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeHelper implements Transformer {
    public final SuspendFunction1 callback;
    public final Action listener;
    public ActionMode actionMode;
    public DispatchRunnable actionModeState;
    public Runnable hideRunnable;
    public final MutationLock mutex;
    public final DeferredValue deferredTask;
    public final ActionModeRunnable startRunnable;
    public final ActionModeRunnable endRunnable;
    public final View view;

    public ActionModeHelper(View view, SuspendFunction1 suspendFunction1, Action action) {
        this.view = view;
        this.callback = suspendFunction1;
        this.listener = action;
        // One lock is created per helper, and every transform call passes this same instance to
        // LockedMutation.
        this.mutex = new MutationLock();
        this.deferredTask = new DeferredValue(new ActionModeRunnable(this, 0));
        this.startRunnable = new ActionModeRunnable(this, 1);
        this.endRunnable = new ActionModeRunnable(this, 2);
    }

    @Override
    public final Object transform(ActionModeRequest request, SuspendLambda suspendLambda) {
        ActionModeStarter starter = new ActionModeStarter(this, request, null);
        MutationPriority def = MutationPriority.Default;
        MutationLock mutex = this.mutex;
        Object object = CoroutineUtils.runInScope(new LockedMutation(def, mutex, starter, null), suspendLambda);
        // The suspension marker must be returned unchanged so the caller suspends. Any other
        // finished result is reported as Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
