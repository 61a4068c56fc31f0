/*
 * Measures children stacked vertically, with a fixed gap taken from the vertical arrangement.
 * measure hands the work to ColumnMeasurer and passes this policy along as the callback object;
 * createSegments, getDuration, the two buffer-size getters and assignTracks are what that object
 * offers. The four intrinsic methods d, e, c and a treat children with a positive weight from
 * their parent data differently from children with weight 0. They skip children with negative
 * weights, though every child still counts toward the gaps. Two policies are equal when both their
 * arrangement and their alignment are equal.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements MeasurePolicy, StreamScheduler {
    public final VerticalArrangement verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this.verticalArrangement = arrangement;
        this.horizontalAlignment = alignment;
    }

    @Override
    public MeasureResult measure(MeasureScope measureScope, List measurables, long constraints) {
        // Passes this policy, the four parts unpacked from the packed constraints, the spacing
        // converted by the scope, a new Placeable array with one slot per child, and the index
        // range 0 to size, which covers every child.
        return ColumnMeasurer.measure(
            this,
            Constraints.i(constraints),
            Constraints.j(constraints),
            Constraints.g(constraints),
            Constraints.h(constraints),
            measureScope.e0(this.verticalArrangement.spacing()),
            measureScope,
            measurables,
            new Placeable[measurables.size()],
            0,
            measurables.size(),
            null,
            0
        );
    }

    // Sums the unweighted sizes and scales the largest size per weight unit by the total weight.
    @Override
    public int d(LayoutScope2 intrinsicMeasureScope, List measurables, int availableHeight) {
        // Weight 0 children add their full value from c. Each weighted child needs round(size /
        // weight) per unit, and the largest unit times the total weight covers all of them.
        // Example with spacing 8 and children 30 (weight 0), 40 (weight 2) and 25 (weight 1):
        // fixed is 30, the units are 20 and 25, so 25 * 3 = 75, plus 30, plus 2 * 8 gives 121.
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.spacing());
        // An empty list returns 0 instead of the negative spacing that the size - 1 term would
        // give.
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxWeightUnitSize = 0;
        int fixedWidth = 0;
        float totalWeight = 0.0f;

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            int heightMax = measurable.c(availableHeight);
            if (weightValue == 0.0f) {
                fixedWidth += heightMax;
            } else if (weightValue > 0.0f) {
                totalWeight += weightValue;
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(heightMax / weightValue));
            }
        }

        int weightedSize = Math.round(maxWeightUnitSize * totalWeight) + fixedWidth;
        return (measurables.size() - 1) * spacing + weightedSize;
    }

    // Sums the unweighted sizes and scales the largest size per weight unit by the total weight.
    @Override
    public int e(LayoutScope2 intrinsicMeasureScope, List measurables, int availableHeight) {
        // Same arithmetic as d, with each child's value taken from M instead of c.
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int maxWeightUnitSize = 0;
        int fixedWidth = 0;
        float totalWeight = 0.0f;

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            int minWidth = measurable.M(availableHeight);
            if (weightValue == 0.0f) {
                fixedWidth += minWidth;
            } else if (weightValue > 0.0f) {
                totalWeight += weightValue;
                maxWeightUnitSize = Math.max(maxWeightUnitSize, Math.round(minWidth / weightValue));
            }
        }

        int weightedSize = Math.round(maxWeightUnitSize * totalWeight) + fixedWidth;
        return (measurables.size() - 1) * spacing + weightedSize;
    }

    // Measures unweighted children first, then gives weighted children their share of the space left.
    @Override
    public int c(LayoutScope2 intrinsicMeasureScope, List measurables, int availableWidth) {
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        // Gaps are charged first and capped at availableWidth, so the remaining width cannot start
        // out negative.
        int totalWidth = Math.min((measurables.size() - 1) * spacing, availableWidth);
        int fixedHeight = 0;
        float totalWeight = 0.0f;

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            if (weightValue == 0.0f) {
                // Integer.MAX_VALUE means unbounded and is kept as is, so it is never reduced to a
                // smaller finite value by subtraction.
                int remainingWidth = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - totalWidth;
                // Each unweighted child takes the lesser of its c value and what is left, and k is
                // asked about that width. Widths are used up in list order, so later children can
                // get less.
                int widthMin = Math.min(measurable.c(Integer.MAX_VALUE), remainingWidth);
                totalWidth += widthMin;
                int heightMin = measurable.k(widthMin);
                fixedHeight = Math.max(fixedHeight, heightMin);
            } else if (weightValue > 0.0f) {
                totalWeight += weightValue;
            }
        }

        // This is the per-unit share of the leftover width: 0 when no child is weighted, and
        // clamped at 0 when the unweighted children used the width up. Example: availableWidth
        // 200, spacing 10 between two children, an unweighted child taking 50 and one child of
        // weight 2. The leftover is 200 - 60 = 140 and the share is 70, so that child is asked
        // about round(2 * 70) = 140.
        int maxHeight = totalWeight == 0.0f ? 0 :
            (availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(availableWidth - totalWidth, 0) / totalWeight));

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            if (weightValue > 0.0f) {
                int widthMin = measurable.k(maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightValue * maxHeight));
                fixedHeight = Math.max(fixedHeight, widthMin);
            }
        }

        // The result is the largest value from k over all measured children, not a sum.
        return fixedHeight;
    }

    // Measures unweighted children first, then gives weighted children their share of the space left.
    @Override
    public int a(LayoutScope2 intrinsicMeasureScope, List measurables, int availableWidth) {
        // Same two-pass scheme as c, but each child's value comes from n at its assigned width.
        int spacing = intrinsicMeasureScope.roundToPx(this.verticalArrangement.spacing());
        if (measurables.isEmpty()) {
            return 0;
        }
        int totalWidth = Math.min((measurables.size() - 1) * spacing, availableWidth);
        int fixedHeight = 0;
        float totalWeight = 0.0f;

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            if (weightValue == 0.0f) {
                int remainingWidth = availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : availableWidth - totalWidth;
                int widthMax = Math.min(measurable.c(Integer.MAX_VALUE), remainingWidth);
                totalWidth += widthMax;
                int heightMax = measurable.n(widthMax);
                fixedHeight = Math.max(fixedHeight, heightMax);
            } else if (weightValue > 0.0f) {
                totalWeight += weightValue;
            }
        }

        int maxHeight = totalWeight == 0.0f ? 0 :
            (availableWidth == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(Math.max(availableWidth - totalWidth, 0) / totalWeight));

        for (int index = 0; index < measurables.size(); index++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) measurables.get(index);
            float weightValue = RowColumnWeights.weight(RowColumnWeights.parentData(measurable));
            if (weightValue > 0.0f) {
                int heightMax = measurable.n(maxHeight == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.round(weightValue * maxHeight));
                fixedHeight = Math.max(fixedHeight, heightMax);
            }
        }

        return fixedHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ColumnMeasurePolicy)) {
            return false;
        } else {
            ColumnMeasurePolicy policy = (ColumnMeasurePolicy) obj;
            // Intrinsics.areEqual tolerates a null arrangement, while the alignment is compared
            // with its own equals and so must not be null.
            if (!Intrinsics.areEqual(this.verticalArrangement, policy.verticalArrangement)) {
                return false;
            } else if (!this.horizontalAlignment.equals(policy.horizontalAlignment)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Of the alignment, only its bias enters the hash, added to the arrangement's hash times
        // 31.
        return Float.floatToIntBits(this.horizontalAlignment.bias) + this.verticalArrangement.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + this.verticalArrangement + ", horizontalAlignment=" + this.horizontalAlignment + ")";
    }

    @Override
    public MeasureResult createSegments(Placeable[] placeables, MeasureScope measureScope, int[] sizes, 
                                       int width, int height, int[] offsets, int layoutDirection, int seed, int flags) {
        // Wraps the placeables, this policy, height, scope and sizes in a Size, then passes it to
        // the scope's q0 with height, then width, and EmptyMap.a.
        Size size = new Size(placeables, this, height, measureScope, sizes, 0);

        return measureScope.q0(
            height,
            width,
            EmptyMap.a,
            size
        );
    }

    @Override
    public long getDuration(int width, int height, int seed, boolean forward) {
        // The flag only picks the packing helper; both helpers get 0, seed, width and height in
        // that order.
        return forward 
            ? Frame.packed(0, seed, width, height) 
            : SpacingHelper.pack(0, seed, width, height);
    }

    @Override
    public int getMaxBufferSize(Placeable placeable) {
        return placeable.b;
    }

    @Override
    public int getMinBufferSize(Placeable placeable) {
        return placeable.a;
    }

    @Override
    public void assignTracks(int trackCount, int[] trackSizes, int[] trackStarts, MeasureScope measureScope) {
        // Positions come solely from the vertical arrangement, which is given the count, the sizes
        // and the array of starts.
        this.verticalArrangement.arrange(measureScope, trackCount, trackSizes, trackStarts);
    }
}
