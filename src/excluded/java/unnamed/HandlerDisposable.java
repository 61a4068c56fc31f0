/*
 * Disposal calls removeCallbacks with the stored ResumeTask on the host dispatcher's handler.
 */
package unnamed;

public final class HandlerDisposable implements Disposable2 {
    public final LooperDispatcher host;
    public final ResumeTask task;

    public HandlerDisposable(LooperDispatcher host, ResumeTask task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
