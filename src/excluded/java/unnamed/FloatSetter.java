/*
 * Action that copies the number currently held in state.valueState into the FloatSink it is
 * invoked with, as a float.
 */
package unnamed;

public final class FloatSetter implements Action2 {
    public final int kind;
    public final AnimatedValues state;

    public FloatSetter(final AnimatedValues state, final int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final FloatSink floatSink = (FloatSink)o;
        // Every kind, including unknown ones, does the same work: it reads the value as a Number,
        // so any boxed numeric type works, converts it with floatValue, and returns Unit.INSTANCE.
        switch (kind) {
            case 0: {
                floatSink.set(((Number)this.state.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                floatSink.set(((Number)this.state.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            default: {
                floatSink.set(((Number)this.state.valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
