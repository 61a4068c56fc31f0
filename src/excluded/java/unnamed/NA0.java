/*
 * Executor that runs submitted tasks one after another on a backing ExecutorService. Queue a,
 * current task c and lock d form its shared state. execute queues each task wrapped in an SM and
 * starts the next only when no task is current; a reports whether tasks are still waiting.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class NA0 implements Executor {
    public Runnable c;
    public final ExecutorService b;
    public final ArrayDeque a;
    public final Object d;

    public NA0(ExecutorService executorService) {
        this.b = executorService;
        this.a = new ArrayDeque();
        this.d = new Object();
    }

    public final boolean a() {
        boolean isEmpty;
        synchronized (this.d) {
            isEmpty = this.a.isEmpty();
        }
        return !isEmpty;
    }

    /**
     * Callers must hold d, as execute does, because ArrayDeque has no locking of its own. When the
     * queue is empty, c is left null, so the next execute starts the chain again.
     */
    public final void b() {
        Runnable runnable = (Runnable) this.a.poll();
        this.c = runnable;
        if (runnable != null) {
            this.b.execute(runnable);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.d) {
            this.a.add(new SM(16, this, runnable));
            if (this.c == null) {
                b();
            }
        }
    }
}
