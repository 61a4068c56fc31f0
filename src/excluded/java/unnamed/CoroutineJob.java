/*
 * Declares the contract of a cancellable coroutine job: starting it, cancelling it with a cause,
 * attaching child jobs, waiting for it to finish and registering completion handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends ContextElement {
    ChildLink attachChild(ChildJobNode child);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    SequenceWrapper getChildren();

    Disposable2 invokeOnCompletion(SuspendFunction1 handler);

    Disposable2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, SuspendFunction1 handler);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation completion);

    boolean start();
}
