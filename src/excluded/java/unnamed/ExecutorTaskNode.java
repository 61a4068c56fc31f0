/*
 * A singly linked node that pairs a task with the executor it runs on. EMPTY is a shared node
 * whose task and executor are null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskNode {
    public static final ExecutorTaskNode EMPTY = new ExecutorTaskNode();
    public ExecutorTaskNode next;
    public final Runnable task;
    public final Executor executor;

    public ExecutorTaskNode() {
        task = null;
        executor = null;
    }

    public ExecutorTaskNode(Executor executor, Runnable task) {
        this.task = task;
        this.executor = executor;
    }
}
