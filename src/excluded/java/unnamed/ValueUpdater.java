/*
 * Two-argument callback that passes a pair of floats to an AnimatorWrapper and records the first
 * of them in a shared float reference. Both classId branches run the same steps.
 */
package unnamed;

public final class ValueUpdater implements Function2 {
    public final int classId;
    public final AnimatorWrapper $this_wake;
    public final FloatRef $work;

    public ValueUpdater(AnimatorWrapper animatorWrapper, FloatRef floatRef, int i) {
        this.classId = i;
        this.$this_wake = animatorWrapper;
        this.$work = floatRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // apply runs before the reference is updated, so during apply the reference still
                // holds the previous first value.
                this.$this_wake.apply(floatValue, floatValue2);
                this.$work.element = floatValue;
                return Unit.INSTANCE;
            default:
                float floatValue3 = ((Float) obj).floatValue();
                // Same order as the other branch: the wrapper gets both values first, then the
                // first value is stored.
                float floatValue4 = ((Float) obj2).floatValue();
                this.$this_wake.apply(floatValue3, floatValue4);
                this.$work.element = floatValue3;
                return Unit.INSTANCE;
        }
    }
}
