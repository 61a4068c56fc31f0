/*
 * Runnable that calls one of two static TaskHost handlers, chosen by the id fixed at construction.
 */
package unnamed;

public final class BoundRunnable implements Runnable {
    public final int classId;
    public final TaskHost layoutBuilder;

    public BoundRunnable(TaskHost taskHost, int i) {
        this.classId = i;
        this.layoutBuilder = taskHost;
    }

    @Override
    public final void run() {
        // Only id 0 runs handleFirst, and every other value, negatives included, runs
        // handleSecond.
        switch (this.classId) {
            case 0:
                TaskHost.handleFirst(this.layoutBuilder);
                return;
            default:
                TaskHost.handleSecond(this.layoutBuilder);
                return;
        }
    }
}
