/*
 * Suspends until the jobs in the array finish. awaitAll starts each job, attaches an AwaitHandler
 * to its completion, and ties all handlers into one HandleGroup. That group is disposed at once if
 * the continuation has already finished, and otherwise when the continuation is cancelled.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AwaitAllSupport {
    public final CoroutineJob[] jobs;
    /**
     * Starts at jobs.length and is not written again in this class; NOT_COMPLETED_COUNT_UPDATER
     * gives atomic access to it.
     */
    private volatile int notCompletedCount$volatile;
    public static final AtomicIntegerFieldUpdater NOT_COMPLETED_COUNT_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AwaitAllSupport.class, "notCompletedCount$volatile");

    public AwaitAllSupport(CoroutineJob[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount$volatile = jobs.length;
    }

    public final Object awaitAll(SuspendLambda continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, IntegerType.intercepted(continuation));
        cancellableContinuation.initCancellability();
        CoroutineJob[] coroutineJobArr = this.jobs;
        int length = coroutineJobArr.length;
        AwaitHandler[] awaitHandlerArr = new AwaitHandler[length];
        for (int i = 0; i < length; i++) {
            CoroutineJob job = coroutineJobArr[i];
            job.start();
            AwaitHandler awaitHandler = new AwaitHandler(this, cancellableContinuation);
            awaitHandler.handle = SectionHost.registerCompletion(job, true, awaitHandler);
            awaitHandlerArr[i] = awaitHandler;
        }
        HandleGroup handleGroup = new HandleGroup(awaitHandlerArr);
        // The group can only be built once every handler exists, so each handler's disposer is set
        // in a second pass.
        for (int i2 = 0; i2 < length; i2++) {
            AwaitHandler awaitHandler2 = awaitHandlerArr[i2];
            awaitHandler2.getClass();
            AwaitHandler.DISPOSER_UPDATER.set(awaitHandler2, handleGroup);
        }
        // If the continuation has already left IncompleteState, the group is disposed right away
        // instead of being registered as a cancellation hook.
        if (CancellableContinuation.STATE_UPDATER.get(cancellableContinuation) instanceof IncompleteState) {
            cancellableContinuation.invokeOnCancellation(handleGroup);
        } else {
            handleGroup.dispose();
        }
        Object result = cancellableContinuation.getResult();
        return result;
    }
}
