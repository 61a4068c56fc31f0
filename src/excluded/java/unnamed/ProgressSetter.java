/*
 * Writes a Float argument into an int state held by the target, mode 0 snapping it to a multiple
 * of 500 and any other mode truncating it.
 */
package unnamed;

public final class ProgressSetter implements BM {
    public final int mode;
    public final CompositeCallback target;

    public ProgressSetter(CompositeCallback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        float value = (Float) arg;
        switch (mode) {
            case 0:
                // Rounds down to a multiple of 500.
                ((ParcelableIntState) target).setIntValue((int) (value / 500) * 500);
                return RQ0.a;
            default:
                ((ParcelableIntState) target).setIntValue((int) value);
                return RQ0.a;
        }
    }
}
