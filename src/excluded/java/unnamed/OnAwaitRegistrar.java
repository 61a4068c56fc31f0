/*
 * A three-argument function object registered under onAwaitInternalRegFunc for ResultSink. apply
 * takes the sink as its first argument and rejects a non-null second argument with
 * ClassCastException. It then reads the sink's state through the shared stateUpdater, retrying
 * tryStart while the state is an IncompleteState and tryStart returns a negative value. Finally it
 * passes an AwaitHandler for the sink to C71.H.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class OnAwaitRegistrar extends xQ implements TriFunction {

    public static final OnAwaitRegistrar onAwaitInternalRegInstance = new OnAwaitRegistrar(
            3,
            ResultSink.class,
            "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V",
            0
    );

    @Override
    public final Object apply(Object select, Object ignored, Object x) {
        ResultSink sink = (ResultSink) select;
        if (ignored != null) {
            throw new ClassCastException();
        }
        AtomicReferenceFieldUpdater updater = ResultSink.stateUpdater;
        sink.getClass();
        Object state;
        do {
            // The state is read again on every pass, so each tryStart attempt sees the latest
            // value.
            state = ResultSink.stateUpdater.get(sink);
            if (!(state instanceof IncompleteState)) {
                if (!(state instanceof CompletedFailure)) {
                    Pd0.R(state);
                }
                throw null;
            }
        } while (sink.tryStart(state) < 0);
        C71.H(sink, true, new AwaitHandler(sink));
        throw null;
    }

    public OnAwaitRegistrar(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }
}
