/*
 * RunnableFuture that keeps its work in a TaskHandle until the work finishes. run executes the
 * handle and then drops it. afterDone may interrupt the thread running the task, then releases the
 * handle. describeState reports either the pending task or, for scheduled futures, the remaining
 * delay.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class TaskFuture extends Key implements RunnableFuture {

    public volatile TaskHandle sync;

    @Override
    public final void run() {
        // sync is read once into a local, so a concurrent afterDone that clears the field cannot
        // cause a null dereference.
        TaskHandle taskRunnable = sync;
        if (taskRunnable != null) {
            taskRunnable.run();
        }
        // sync is cleared only if the handle returned normally; if it throws, this line is
        // skipped.
        sync = null;
    }

    @Override
    public final void afterDone() {
        Object obj = result;
        // The interrupt path runs only when result is a CachedThrowable whose value flag is true.
        // Otherwise sync is just cleared.
        if ((obj instanceof CachedThrowable) && ((CachedThrowable) obj).value) {
            TaskHandle taskRunnable = this.sync;
            if (taskRunnable != null) {
                Sentinel sentinel = TaskHandle.WAITER;
                Sentinel sentinel2 = TaskHandle.FINISHED;
                Runnable runnable = (Runnable) taskRunnable.get();
                if (runnable instanceof Thread) {
                    OwnedRunnable waiterNode = new OwnedRunnable(taskRunnable);
                    waiterNode.setOwnerThread(Thread.currentThread());
                    // The compareAndSet succeeds only if the runner thread is still the stored
                    // value. This means at most one caller interrupts that thread, and it records
                    // itself as owner through the OwnedRunnable.
                    if (taskRunnable.compareAndSet(runnable, waiterNode)) {
                        try {
                            ((Thread) runnable).interrupt();
                        } catch (Throwable th) {
                            // If the interrupt itself throws, the handle is still moved to
                            // FINISHED and a parked waiter is woken before the Throwable is
                            // rethrown.
                            if (((Runnable) taskRunnable.getAndSet(sentinel2)) == sentinel) {
                                LockSupport.unpark((Thread) runnable);
                            }
                            throw th;
                        }
                        // FINISHED replaces the owner marker. If the previous value was the WAITER
                        // sentinel, the runner thread was parked and is unparked.
                        if (((Runnable) taskRunnable.getAndSet(sentinel2)) == sentinel) {
                            LockSupport.unpark((Thread) runnable);
                        }
                    }
                }
            }
        }
        sync = null;
    }

    @Override
    public final String describeState() {
        String sb;
        TaskHandle taskRunnable = sync;
        if (taskRunnable != null) {
            String obj = taskRunnable.toString();
            int length = obj.length();
            // The capacity is the task string's length plus 7, which is the length of "task=["
            // plus "]".
            return StringUtils2.joinWith("task=[", obj, "]", new StringBuilder(length + 7));
        }
        // Without a pending task, only a ScheduledFuture reports anything, namely its remaining
        // delay in milliseconds. Other futures return null.
        if ((Object) this instanceof ScheduledFuture) {
            long delay = ((ScheduledFuture) (Object) this).getDelay(TimeUnit.MILLISECONDS);
            int length2 = String.valueOf(delay).length();
            sb = new StringBuilder(length2 + 21).append("remaining delay=[").append(delay).append("").toString();
        } else {
            sb = null;
        }
        return sb;
    }

    public TaskFuture(Callable callable) {
        super(13);
        this.sync = new TaskHandle(this, callable);
    }

}
