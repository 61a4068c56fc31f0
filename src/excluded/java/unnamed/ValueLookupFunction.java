/*
 * A one-argument function bound to a slider layout and a fallback size. Depending on kind, it
 * picks a size animation spec for a pair of states or returns the stored size of one state. Both
 * branches resolve a size the same way. The current state uses the last measured size, or
 * fallbackValue when that equals UNSET. Any other state reads sizeMap and gets 0 when the state is
 * absent. The branch selected by kind 0 passes the start and end sizes to the layout's transform.
 */
package unnamed;

public final class ValueLookupFunction extends FunctionBase implements SuspendFunction1 {
    /**
     * 0 makes invoke take a ResultPair and return an animation spec. Any other value takes a
     * single state and returns its PackedSize.
     */
    public final int kind;
    public final SeekableSliderLayout owner;
    public final long fallbackValue;

    public ValueLookupFunction(SeekableSliderLayout seekableSliderLayout, long j, int n) {
        super(1);
        this.kind = n;
        this.owner = seekableSliderLayout;
        this.fallbackValue = j;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                ResultPair resultPair = (ResultPair) object;
                Object state = resultPair.getFirst();
                SeekableSliderLayout layout = this.owner;
                boolean isCurrent = Intrinsics.areEqual(state, layout.scrollStateHolder.currentState());
                long targetSize = 0L;
                long initialSize;
                if (isCurrent) {
                    // For example, if the pair's first state is current and lastMeasuredSize
                    // equals UNSET, the start size is fallbackValue.
                    initialSize = PackedSize.sameSize(layout.lastMeasuredSize, SizeConstants.UNSET) ? this.fallbackValue : layout.lastMeasuredSize;
                } else {
                    SortState initialState = (SortState) layout.scrollStateHolder.sizeMap.get(resultPair.getFirst());
                    initialSize = initialState != null ? ((PackedSize) initialState.getValue()).packedSize : 0L;
                }
                // A target state missing from sizeMap leaves targetSize at 0.
                SortState targetState = (SortState) layout.scrollStateHolder.sizeMap.get(resultPair.getSecond());
                if (targetState != null) {
                    targetSize = ((PackedSize) targetState.getValue()).packedSize;
                }
                SizeTransformHolder value = (SizeTransformHolder) layout.layoutState.getValue();
                SizeAnimationSpec spec;
                if (value != null) {
                    PackedSize startSize = new PackedSize(initialSize);
                    PackedSize endSize = new PackedSize(targetSize);
                    // The transform receives the start size first and the target size second.
                    spec = (SizeAnimationSpec) value.transform.invoke(startSize, endSize);
                    if (spec != null) {
                        return spec;
                    }
                }
                // Falls back to a spring with stiffness 400 when no transform is set or it yields nothing.
                spec = AnimationSpecs.springDefault(0.0f, 400.0f, null, 5);
                return spec;
            }
            default: {
                SeekableSliderLayout layout = this.owner;
                long size;
                if (Intrinsics.areEqual(object, layout.scrollStateHolder.currentState())) {
                    // This uses the same lookup as the start size in the branch selected by kind
                    // 0, so both branches agree on a state's size.
                    size = PackedSize.sameSize(layout.lastMeasuredSize, SizeConstants.UNSET) ? this.fallbackValue : layout.lastMeasuredSize;
                } else {
                    SortState sizeState = (SortState) layout.scrollStateHolder.sizeMap.get(object);
                    size = sizeState != null ? ((PackedSize) sizeState.getValue()).packedSize : 0L;
                }
                return new PackedSize(size);
            }
        }
    }
}
