/*
 * Singly linked node that pairs a runnable with the executor meant to run it; EMPTY is one shared
 * node whose fields are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    public static final ExecutorNode EMPTY = new ExecutorNode();
    public final Executor executor;
    /**
     * The only mutable field, so nodes can be chained after they are built.
     */
    public ExecutorNode next;
    public final Runnable runnable;

    public ExecutorNode(Executor executor, Runnable runnable) {
        this.runnable = runnable;
        this.executor = executor;
    }

    public ExecutorNode() {
        this.runnable = null;
        this.executor = null;
    }
}
