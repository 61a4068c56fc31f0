/*
 * Runs owner.apply(task) when executed; both switch branches do the same thing, so the value of
 * kind does not change behaviour.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final SettingsCache task;
    public final CacheOwner owner;

    public RunnableTask(CacheOwner owner, SettingsCache task, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.apply(task);
                return;
            default:
                owner.apply(task);
                return;
        }
    }
}
