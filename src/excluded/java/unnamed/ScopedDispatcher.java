/*
 * Hands every dispatched task to the scheduler field; a yield dispatch passes true as the
 * scheduler's boolean flag and a normal dispatch passes false.
 */
package unnamed;

public abstract class ScopedDispatcher extends BaseDispatcher {
    public TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.schedule(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.schedule(this.scheduler, runnable, true, 2);
    }
}
