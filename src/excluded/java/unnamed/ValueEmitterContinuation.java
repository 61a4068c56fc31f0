/*
 * Resumption state for ValueEmitter.emit. invokeSuspend stores the result, sets the sign bit of
 * label, and calls emit on the emitter with null and this continuation.
 */
package unnamed;

public final class ValueEmitterContinuation extends Continuation2 {

    public final ValueEmitter emitter;
    public InterceptedContinuation stateHolder;
    public int label;
    public Object result;

    public ValueEmitterContinuation(ValueEmitter emitter, SuspendContinuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
