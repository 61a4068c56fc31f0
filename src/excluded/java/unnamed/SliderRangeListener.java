/*
 * Two-argument callback that writes a pair of floats into the owner holder's start and end states
 * and records the first value in a shared FloatBox.
 */
package unnamed;

/**
 * Gelen iki float değeri durum nesnelerine ve referansa yazar.
 */
public final class SliderRangeListener implements BinaryFunction {

    public final int variant;
    public final StateHolder2 owner;
    public final FloatBox valueRef;

    public SliderRangeListener(StateHolder2 statetracker, FloatBox effect, int variant) {
        this.variant = variant;
        this.owner = statetracker;
        this.valueRef = effect;
    }

    @Override
    public final Object invoke(Object f, Object f2) {
        // Both arguments must be non-null Float objects; anything else fails on the cast or on
        // unboxing.
        final float numberOfSeconds = (Float) f;
        final float to = (Float) f2;
        Request2 resultHolder = this.owner.holder;
        ((MutableFloatValue) resultHolder.startState).setFloatValue(numberOfSeconds);
        ((MutableFloatValue) resultHolder.endState).setFloatValue(to);
        // Only the first value is kept in valueRef; the second goes only to the end state.
        this.valueRef.value = numberOfSeconds;
        return UnitValue.INSTANCE;
    }
}
