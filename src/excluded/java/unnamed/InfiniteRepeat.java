/*
 * Animation plan that repeats a wrapped duration plan without end. The constructor rejects plans
 * whose length is zero, vectorize wraps the vectorized inner plan in VectorizedInfiniteRepeatSpec,
 * and equals and hashCode cover all three fields.
 */
package unnamed;

public final class InfiniteRepeat implements AnimationPlan {
    public final DurationPlan spec;
    public final EasingMode easing;
    public final long durationMillis;

    public InfiniteRepeat(final DurationPlan spec, final EasingMode easing, final long durationMillis) {
        this.spec = spec;
        this.easing = easing;
        this.durationMillis = durationMillis;
        // AnimationSpec2 fails only when both durationMillis and delayMillis are 0, IndexKey fails
        // when value is 0, and ScatterMapCopier fails when source.value is 0. Any other spec type
        // is accepted without a check.
        if (spec instanceof AnimationSpec2) {
            if (((AnimationSpec2)spec).durationMillis == 0 && ((AnimationSpec2)spec).delayMillis == 0) {
                throw new IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration");
            }
        }
        else if (spec instanceof IndexKey ? ((IndexKey)spec).value == 0 : (spec instanceof ScatterMapCopier && ((ScatterMapCopier)spec).source.value == 0)) {
            throw new IllegalArgumentException("Animation to be infinitely repeated cannot have a 0-duration");
        }
    }
    
    @Override
    public final VectorAnimation vectorize(final ValueConverter valueConverter) {
        return new VectorizedInfiniteRepeatSpec(this.spec.vectorize(valueConverter), this.easing, this.durationMillis);
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean b = o instanceof InfiniteRepeat;
        boolean equals = false;
        if (!b) {
            return false;
        }
        final InfiniteRepeat infiniteRepeat = (InfiniteRepeat)o;
        // easing is compared with ==, so two plans match only when they hold the same easing
        // instance.
        if (infiniteRepeat.spec.equals(this.spec) && infiniteRepeat.easing == this.easing && infiniteRepeat.durationMillis == this.durationMillis) {
            equals = true;
        }
        return equals;
    }
    
    @Override
    public final int hashCode() {
        final long durationMillis = this.durationMillis;
        // Folds the long into an int by XOR of its two halves; for example, durationMillis 300
        // gives 300, which is added to (easing hash + spec hash × 31) × 31.
        return (int)(durationMillis ^ durationMillis >>> 32) + (this.easing.hashCode() + this.spec.hashCode() * 31) * 31;
    }
}
