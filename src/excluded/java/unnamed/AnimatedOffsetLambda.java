/*
 * Serves two roles chosen by kind. Kind 0 turns a transition segment into an animation spec for
 * the size change between its initial and target states, and any other kind turns a single state
 * into its packed size. Both read the owner's transition, its targetSizes map and its
 * measuredSize. The state equal to the transition's current state uses the measured size, or
 * fallbackValue while that is still UNSPECIFIED. Any other state uses its recorded size, or 0 when
 * the map holds none.
 */
package unnamed;

public final class AnimatedOffsetLambda extends LambdaBase implements Callback {

    public final int kind;
    public final SizeAnimationScope owner;
    public final long fallbackValue;

    public AnimatedOffsetLambda(SizeAnimationScope owner, long fallbackValue, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TransitionSegment segment = (TransitionSegment)obj;
                Object initial = segment.initialState();
                SizeAnimationScope owner = this.owner;
                // Only the segment's initial state is checked against the current state; the
                // target size is always looked up in targetSizes, so an unrecorded target gives 0.
                boolean isCurrent = Intrinsics.areEqual(initial, owner.transition.currentState());
                long targetSize = 0L;
                long initialSize;
                if (isCurrent) {
                    initialSize = PackedSize.areEqual(owner.measuredSize, SizeDefaults.UNSPECIFIED) ? this.fallbackValue : owner.measuredSize;
                } else {
                    ObservableState state = (ObservableState)owner.transition.targetSizes.get(segment.initialState());
                    initialSize = state != null ? ((PackedSize)state.getValue()).value : 0L;
                }
                ObservableState targetState = (ObservableState)owner.transition.targetSizes.get(segment.targetState());
                if (targetState != null) {
                    targetSize = ((PackedSize)targetState.getValue()).value;
                }
                SizeTransformSpec transform = (SizeTransformSpec)owner.sizeTransform.getValue();
                Transformer2 spec;
                if (transform != null) {
                    // A non-null sizeTransform gets first say. Its factory receives both sizes
                    // wrapped as PackedSize, and a null spec from it falls through to the default
                    // below.
                    spec = (Transformer2)transform.specFactory.invoke(new PackedSize(initialSize), new PackedSize(targetSize));
                    if (spec != null) {
                        return spec;
                    }
                }
                // Default spring used when no transform is set or the transform returns null.
                spec = CoroutineLauncher.spring(0F, 400F, null, 5);
                return spec;
            }
            default: {
                SizeAnimationScope owner = this.owner;
                long size;
                if (Intrinsics.areEqual(obj, owner.transition.currentState())) {
                    size = PackedSize.areEqual(owner.measuredSize, SizeDefaults.UNSPECIFIED) ? this.fallbackValue : owner.measuredSize;
                } else {
                    ObservableState state = (ObservableState)owner.transition.targetSizes.get(obj);
                    size = state != null ? ((PackedSize)state.getValue()).value : 0L;
                }
                return new PackedSize(size);
            }
        }
    }
}
