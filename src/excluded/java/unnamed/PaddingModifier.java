/*
 * Layout modifier that insets its child by the four sides of a PaddingSource. It rejects negative
 * padding, shrinks the incoming constraints by the padding, measures the child, then reports a
 * size equal to the child plus padding, kept within the original constraints. The child is placed
 * at the start and top offsets. The four intrinsic-size queries are passed to UiHelpers. The
 * padding field must be set before measure runs.
 */
package unnamed;

public final class PaddingModifier
extends ModifierNodeBase
implements LayoutModifier {
    public PaddingSource padding;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return UiHelpers.minIntrinsicWidthC(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // Start and end are resolved against the layout direction, so in right-to-left layouts
        // start is the right edge.
        float start = this.padding.getStart(measureScope.getLayoutDirection());
        float top = this.padding.getTop();
        float end = this.padding.getEnd(measureScope.getLayoutDirection());
        float bottom = this.padding.getBottom();
        float zero = 0;
        // Each comparison becomes 1 or 0 and the flags are combined with a bitwise AND, so the
        // check fails if any one of the four sides is negative.
        int nonNegative = (Dp.compare(start, zero) >= 0 ? 1 : 0) & (Dp.compare(top, zero) >= 0 ? 1 : 0) & (Dp.compare(end, zero) >= 0 ? 1 : 0);
        if (((Dp.compare(bottom, zero) >= 0 ? 1 : 0) & nonNegative) == 0) {
            Preconditions.fail("Padding must be non-negative");
        }
        int startPx = measureScope.roundToPx(start);
        // Each side is rounded to pixels on its own before the sums. For example, start 8dp and
        // end 8dp at density 2 give 16 + 16 = 32px.
        int horizontal = measureScope.roundToPx(end) + startPx;
        int topPx = measureScope.roundToPx(top);
        int vertical = measureScope.roundToPx(bottom) + topPx;
        // The child gets the constraints reduced by the total padding, so it is never offered
        // space the padding will use.
        Placeable placeable = measurable.measure(ConstraintsKt.offset(-horizontal, -vertical, constraints));
        // With a 100px-wide child and 32px of horizontal padding the width is 132, clamped to the
        // constraints' width range.
        int width = ConstraintsKt.constrainWidth(placeable.width + horizontal, constraints);
        int height = ConstraintsKt.constrainHeight(placeable.height + vertical, constraints);
        PaddingPlacement placement = new PaddingPlacement(startPx, topPx, 2, placeable);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return UiHelpers.minIntrinsicHeightC(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return UiHelpers.maxIntrinsicWidthC(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return UiHelpers.maxIntrinsicHeightC(this, intrinsicMeasureScope, measurable, size);
    }
}
