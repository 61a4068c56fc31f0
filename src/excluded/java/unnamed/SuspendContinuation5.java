/*
 * Acts as a continuation frame: on resume it stores the value in sonuc, sets label's sign bit, and
 * re-enters receiver.addOffset(0.0f) with itself.
 */
package unnamed;

public final class SuspendContinuation5 extends Ts {
    public Object sonuc;
    public int label;
    public final LineOffsetCache receiver;

    public SuspendContinuation5(LineOffsetCache locationTracker, Ts continuation) {
        super(continuation);
        this.receiver = locationTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sonuc = obj;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.addOffset(0.0f, this);
    }
}
