/*
 * Callback that changes a ContentPadding value: mode 0 adds an Integer delta and clamps the sum to
 * [-60000, 60000], any other mode sets the value to a truncated Float.
 */
package unnamed;

public final class IntCallback
implements Callback {
    public final int mode;
    public final Counter2 target;

    public IntCallback(Counter2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0: {
                int delta = (Integer) object;
                ContentPadding padding = (ContentPadding) this.target;
                // Example: a value of 59990 plus a delta of 20 gives 60010, which is clamped to
                // 60000.
                padding.setValue(RangeClamp.clamp(padding.getValue() + delta, -60000, 60000));
                return Unit.INSTANCE;
            }
            default: {
                // The cast to int drops the fraction, so 3.9f becomes 3 and -3.9f becomes -3.
                int value = (int) ((Float) object).floatValue();
                ((ContentPadding) this.target).setValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
