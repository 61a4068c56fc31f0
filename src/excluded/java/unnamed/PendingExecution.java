/*
 * Linked list node that holds a runnable and its executor; EMPTY is one shared instance with both
 * fields null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PendingExecution {
    public static final PendingExecution EMPTY = new PendingExecution(null, null);
    public final Executor executor;
    /**
     * Left non-final so nodes can be linked after they are created.
     */
    public PendingExecution next;
    public final Runnable runnable;

    public PendingExecution(Executor executor, Runnable runnable) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
