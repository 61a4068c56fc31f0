/*
 * Base for a back-press handler: subclasses must implement handleOnBackPressed and may override
 * the start, progress and cancel hooks, whose defaults only reject a null event. Each instance
 * keeps its own enabled flag and a list of cancel handles, and cancelAll cancels every handle in
 * that list.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackCallback2 {

    public IntrinsicFunction onEnabledChanged;
    public final CopyOnWriteArrayList cancellables;
    public boolean enabled;

    public BackCallback2(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public abstract void handleOnBackPressed();

    public void handleOnBackStarted(BackEvent backEvent) {
        RuntimeChecks.checkParamNotNull(backEvent, "backEvent");
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
        RuntimeChecks.checkParamNotNull(backEvent, "backEvent");
    }

    public void handleOnBackCancelled() {
    }

    /**
     * Iterates a snapshot of the copy-on-write list, so handles added or removed while cancelling
     * do not disturb the loop.
     */
    public final void cancelAll() {
        Iterator it = this.cancellables.iterator();
        while (it.hasNext()) {
            ((CancelHandle) it.next()).cancel();
        }
    }
}
