/*
 * Runs a wrapped task in one of two modes: mode 0 catches any Exception the task throws and logs
 * it under the Executor tag instead of rethrowing, while other modes let it propagate.
 */
package unnamed;

public final class SafeRunnable implements Runnable {
    public final int mode;
    public final Runnable task;

    public SafeRunnable(int i, Runnable runnable) {
        this.mode = i;
        this.task = runnable;
    }

    @Override
    public final void run() {
        Runnable runnable = this.task;
        switch (this.mode) {
            case 0:
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    ListFactory.logError(e, "Executor", "Background execution failure.");
                    return;
                }
            default:
                runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only mode 1 shows the task's own text; other modes use the default Object form.
        switch (this.mode) {
            case 1:
                return this.task.toString();
            default:
                return super.toString();
        }
    }
}
