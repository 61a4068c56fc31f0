package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SafeResumer extends CoroutineImpl {
    public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SafeResumer.class, "_decision$volatile");
    private volatile int _decision$volatile;

    public SafeResumer(Rs continuation, vt coroutineContext) {
        super(continuation, coroutineContext);
    }

    @Override
    public final void resume(Object obj) {
        tryResume(obj);
    }

    @Override
    public final void tryResume(Object obj) {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = decisionUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException("Already resumed");
                }
                // Decision 1: the result has to be dispatched to the delegate
                DetailUpdater.resumeCancellableWith(ContinuationIntercepts.intercepted(this.delegate), EventRunner.toResult(obj));
                return;
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, 0, 2)) {
                return;
            }
        }
    }
}
