/*
 * Runs when a timed work item expires. Under the owner's lock it removes the key's timer entry.
 * Only if one was there does it remove the matching listener and queue a WorkStopRunnable on that
 * listener's executor. Because both removals happen under the lock, a listener is notified at most
 * once per registered timer.
 */
package unnamed;

import java.util.Objects;

public final class RemoveTaskRunnable implements Runnable {
    public final TaskTimer owner;
    public final WorkId key;

    public RemoveTaskRunnable(TaskTimer owner, WorkId key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        synchronized (this.owner.lock) {
            if (((RemoveTaskRunnable) this.owner.timerMap.remove(this.key)) != null) {
                TimeLimitListener listener = (TimeLimitListener) this.owner.listenerMap.remove(this.key);
                if (listener != null) {
                    WorkId id = this.key;
                    // The listener must be a WorkController, since its executor is used for the
                    // stop task.
                    WorkController controller = (WorkController) listener;
                    WorkLogger.get();
                    Objects.toString(id);
                    controller.executor.execute(new WorkStopRunnable(controller, 0));
                }
            }
            else {
                WorkLogger.get();
                this.key.toString();
            }
        }
    }
}
