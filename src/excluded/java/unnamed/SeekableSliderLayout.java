/*
 * Layout step that measures its single child and reports either the child's measured size or, when
 * positionSource is set, the value of a state that source creates from that size. The reported
 * size is stored in lastMeasuredSize outside lookahead, reset sets it back to zero, and placement
 * is handed to a PositionedDrawLambda.
 */
package unnamed;

public final class SeekableSliderLayout extends LayoutNodeBase {
    public PositionStore positionSource;
    public MutableState2 layoutState;
    public SliderScrollState scrollStateHolder;
    public long lastMeasuredSize;

    @Override
    public final LayoutResult measure(MeasureScopeHandle scope, MeasurableChild measurable, long constraints) {
        long size;
        PlacedChild placeable = measurable.measure(constraints);
        // Width and height are packed into one long: width in the high, height in the low 32 bits
        if (scope.isLookingAhead()) {
            // A lookahead pass uses the measured size without recording it. The mask keeps a
            // sign-extended height from spilling into the width bits. Example: width 200 and
            // height 50 pack to 200 << 32 | 50, and the layout call below unpacks 200 from the
            // high half and 50 from the low half.
            size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
        } else {
            PositionStore source = this.positionSource;
            if (source == null) {
                size = ((long) placeable.width << 32) | (placeable.height & 4294967295L);
                this.lastMeasuredSize = size;
            } else {
                long measuredSize = (placeable.height & 4294967295L) | ((long) placeable.width << 32);
                FlowStateDelegate state = source.createState(new PositionCallback(this, measuredSize, 0), new PositionCallback(this, measuredSize, 1));
                size = ((PositionValue) state.getValue()).value;
                this.lastMeasuredSize = ((PositionValue) state.getValue()).value;
            }
        }
        return scope.layout((int) (size >> 32), (int) (4294967295L & size), AlignmentLinesDefaults.NONE, new PositionedDrawLambda(this, placeable, size));
    }

    @Override
    public final void reset() {
        this.lastMeasuredSize = ZeroHolder.ZERO;
    }
}
