/*
 * Draws a slider track inside a measure scope. The main axis is split at the current fraction into
 * an active part and an inactive part, with a gap around the thumb between them. Each part is
 * drawn through LayoutHelper.drawTrack, and when the inactive part is drawn its end point is
 * passed to onPlaced. A tick is then drawn for each step fraction through itemPlacer. Orientation
 * and layout direction decide which packed coordinate is the main axis and whether horizontal
 * positions are mirrored from the right edge.
 */
package unnamed;

public final class OrientedLayoutFunction implements SuspendFunction1 {
    /**
     * Supplies orientation, thumb size, the current fraction and the step fractions; each is read
     * once per invoke.
     */
    public final SliderState orientationInfo;
    /**
     * firstPacked is the color argument for the inactive segment and lastPacked for the active
     * one; both go straight to drawTrack.
     */
    public final long firstPacked;
    public final long lastPacked;
    /**
     * Tick colors: endPacked for ticks within the active length, startPacked for all others.
     */
    public final long startPacked;
    public final long endPacked;
    /**
     * Dp values: mainAxisSpacing widens the thumb gap when it is positive, and crossAxisOffset
     * becomes the corner size of the segment ends that face the thumb.
     */
    public final float mainAxisSpacing;
    public final float crossAxisOffset;
    /**
     * May be null; when set, it receives the inactive segment's end point, and the last step then
     * gets no tick.
     */
    public final Function2 onPlaced;
    public final ComposableContent itemPlacer;

    public OrientedLayoutFunction(SliderState orientationInfo, long firstPacked, long lastPacked, long startPacked, long endPacked, float mainAxisSpacing, float crossAxisOffset, Function2 onPlaced, ComposableContent itemPlacer) {
        this.orientationInfo = orientationInfo;
        this.firstPacked = firstPacked;
        this.lastPacked = lastPacked;
        this.startPacked = startPacked;
        this.endPacked = endPacked;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisOffset = crossAxisOffset;
        this.onPlaced = onPlaced;
        this.itemPlacer = itemPlacer;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        // Packed longs here hold two floats: x or width in the high 32 bits, and y or height in
        // the low 32 bits.
        MeasureScope measureScope = (MeasureScope) obj;
        boolean heightUnspecified = Dp.isEqual(Float.NaN, Float.NaN);
        SliderState orientationInfo = this.orientationInfo;
        // Either half the cross-axis size (width when vertical, height when horizontal) or toPx of
        // a NaN Dp, as Dp.isEqual decides. Example: a horizontal 200x20 track gives 10.
        float trackHeight = heightUnspecified
                ? (orientationInfo.orientation == Orientation.Vertical
                        ? Float.intBitsToFloat((int) (measureScope.getSize() >> 32))
                        : Float.intBitsToFloat((int) (measureScope.getSize() & 0xffffffffL))) / 2
                : measureScope.toPx(Float.NaN);
        LayoutHelper layoutHelper = LayoutHelper.INSTANCE;
        float[] stepFractions = orientationInfo.stepFractions;
        float fraction = orientationInfo.getFraction();
        float startThumbWidth = measureScope.intToDp(0);
        float startThumbHeight = measureScope.intToDp(0);
        float thumbWidth = measureScope.intToDp(orientationInfo.thumbWidth.getIntValue());
        float thumbHeight = measureScope.intToDp(orientationInfo.thumbHeight.getIntValue());
        float trackHeightDp = measureScope.toDp(trackHeight);
        Orientation orientation = orientationInfo.orientation;
        boolean isVertical = orientation == Orientation.Vertical;
        boolean isRightToLeft = measureScope.getLayoutDirection() == LayoutDirection.Rtl;
        // Only horizontal tracks mirror; a vertical track ignores layout direction.
        boolean shouldMirror = isRightToLeft && !isVertical;
        // Round-tripping through dp gives the half cross-axis size in pixels again. trackLength is
        // the main-axis size: height when vertical, width otherwise.
        float cornerSize = measureScope.toPx(trackHeightDp);
        float trackLength = Float.intBitsToFloat((int) (isVertical ? measureScope.getSize() & 0xffffffffL : measureScope.getSize() >> 32));
        if (!Intrinsics.areEqual(0.0F, ArrayUtils.first(stepFractions)) && !Intrinsics.areEqual(0.0F, ArrayUtils.last(stepFractions))) {
        }
        boolean isABoundaryPoint = Intrinsics.areEqual(fraction, ArrayUtils.first(stepFractions)) || Intrinsics.areEqual(fraction, ArrayUtils.last(stepFractions));
        // With no steps, or with the fraction on the first or last step, the end scales the full
        // length; otherwise it is inset by a corner at each side. Example: length 200, corner 10,
        // fraction 0.5 gives 180*0.5+10 = 100, while fraction 1.0 on the last step gives 200.
        float activeEnd = stepFractions.length == 0 || isABoundaryPoint
                ? (trackLength - 0.0F) * fraction + 0.0F
                : (trackLength - 0.0F - 2 * cornerSize) * fraction + 0.0F + cornerSize;
        int stepCount = stepFractions.length;
        // Corner size for the segment ends next to the thumb gap.
        float insideCornerSize = measureScope.toPx(this.crossAxisOffset);
        float mainAxisSpacing = this.mainAxisSpacing;
        float gapOffset;
        // A positive spacing opens a gap of spacing plus half the thumb's main-axis size on each
        // side of activeEnd. Example: spacing 6px and a 4px thumb give 8.
        if (Dp.compare(mainAxisSpacing, 0) > 0) {
            float halfThumb;
            float spacing;
            if (isVertical) {
                measureScope.toPx(startThumbHeight);
                measureScope.toPx(mainAxisSpacing);
                halfThumb = measureScope.toPx(thumbHeight) / 2;
                spacing = measureScope.toPx(mainAxisSpacing);
            } else {
                measureScope.toPx(startThumbWidth);
                measureScope.toPx(mainAxisSpacing);
                halfThumb = measureScope.toPx(thumbWidth) / 2;
                spacing = measureScope.toPx(mainAxisSpacing);
            }
            gapOffset = spacing + halfThumb;
        } else {
            gapOffset = 0.0F;
        }
        long center = measureScope.getCenter();
        Float.intBitsToFloat((int) (isVertical ? center & 0xffffffffL : center >> 32));
        Function2 function2 = this.onPlaced;
        // The inactive segment is drawn only if it would be longer than a corner. Example: 100 <
        // 200-8-10 = 182, so it starts at 108 and spans 92.
        if (activeEnd < trackLength - gapOffset - cornerSize) {
            float startCorner = shouldMirror ? cornerSize : insideCornerSize;
            float endCorner = shouldMirror ? insideCornerSize : cornerSize;
            float segmentStart = activeEnd + gapOffset;
            float segmentLength = trackLength - segmentStart;
            long topLeft;
            // For RTL the inactive part sits at the left edge, with width = total width -
            // segmentStart, because the active part grows from the right.
            if (isVertical) {
                topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(segmentStart) & 0xffffffffL;
            } else if (isRightToLeft) {
                topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                topLeft = (long) Float.floatToRawIntBits(segmentStart) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
            long segmentSize;
            if (isVertical) {
                segmentSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() >> 32))) << 32 | Float.floatToRawIntBits(segmentLength) & 0xffffffffL;
            } else if (isRightToLeft) {
                segmentSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() >> 32)) - segmentStart) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() & 0xffffffffL))) & 0xffffffffL;
            } else {
                segmentSize = (long) Float.floatToRawIntBits(segmentLength) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() & 0xffffffffL))) & 0xffffffffL;
            }
            LayoutHelper.drawTrack(measureScope, orientation, topLeft, segmentSize, this.firstPacked, startCorner, endCorner);
            long packedOffset2;
            // End point for onPlaced: one corner in from the far end of the main axis, centered on
            // the cross axis; for RTL that is x = cornerSize.
            if (isVertical) {
                packedOffset2 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() >> 32))) << 32 | Float.floatToRawIntBits(trackLength - cornerSize) & 0xffffffffL;
            } else if (isRightToLeft) {
                packedOffset2 = (long) Float.floatToRawIntBits(cornerSize) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() & 0xffffffffL))) & 0xffffffffL;
            } else {
                packedOffset2 = (long) Float.floatToRawIntBits(trackLength - cornerSize) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() & 0xffffffffL))) & 0xffffffffL;
            }
            if (function2 != null) {
                function2.invoke(measureScope, new PackedOffset(packedOffset2));
            }
        }
        // The active segment ends one gap before activeEnd. Mirroring swaps which end gets the
        // outer corner and which gets the inner one.
        float activeLength = activeEnd - gapOffset;
        float activeStartCorner = !shouldMirror ? cornerSize : insideCornerSize;
        float activeEndCorner = shouldMirror ? cornerSize : insideCornerSize;
        float activeWidth = shouldMirror ? activeLength : activeLength - 0.0F;
        // Skipped unless the active length exceeds its start corner. Example: 92 > 10, so it is
        // drawn from 0 with length 92.
        if (activeWidth > activeStartCorner) {
            long activeTopLeft;
            if (isVertical) {
                activeTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else if (!isRightToLeft) {
                activeTopLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            } else {
                // For RTL, the active part is pinned to the right edge and starts at width -
                // activeLength.
                activeTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() >> 32)) - activeLength) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
            long packedOffset3;
            if (isVertical) {
                packedOffset3 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() >> 32))) << 32 | Float.floatToRawIntBits(activeWidth) & 0xffffffffL;
            } else if (isRightToLeft) {
                packedOffset3 = (long) Float.floatToRawIntBits(activeLength) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() & 0xffffffffL))) & 0xffffffffL;
            } else {
                packedOffset3 = (long) Float.floatToRawIntBits(activeWidth) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() & 0xffffffffL))) & 0xffffffffL;
            }
            LayoutHelper.drawTrack(measureScope, orientation, activeTopLeft, packedOffset3, this.lastPacked, activeStartCorner, activeEndCorner);
        }
        // Ticks are positioned between one corner in from each end. The window of gapOffset on
        // either side of activeEnd is the thumb gap, and ticks inside it are skipped.
        float tickStart = 0.0F + cornerSize;
        float tickEnd = trackLength - cornerSize;
        float gapStart = activeEnd - gapOffset;
        float gapEnd = activeEnd + gapOffset;
        int index = 0;
        for (float stepFraction : stepFractions) {
            int nextIndex = index + 1;
            // When onPlaced is set, the last step is left without a tick.
            if (function2 == null || index != stepFractions.length - 1) {
                float tickOffset = EventRunner.lerp(tickStart, tickEnd, stepFraction);
                // Example: with activeEnd 100 and gap 8, ticks at 92 through 108 are not drawn.
                if (!(tickOffset >= gapStart) || !(tickOffset <= gapEnd)) {
                    long packedOffset4;
                    if (isVertical) {
                        packedOffset4 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() >> 32))) << 32 | Float.floatToRawIntBits(tickOffset) & 0xffffffffL;
                    } else if (isRightToLeft) {
                        packedOffset4 = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getSize() >> 32)) - tickOffset) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() & 0xffffffffL))) & 0xffffffffL;
                    } else {
                        packedOffset4 = (long) Float.floatToRawIntBits(tickOffset) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (measureScope.getCenter() & 0xffffffffL))) & 0xffffffffL;
                    }
                    PackedOffset offset = new PackedOffset(packedOffset4);
                    // Ticks from 0 through activeLength get endPacked and the rest get
                    // startPacked; the chosen value is wrapped in Defaults4 and passed to
                    // itemPlacer.
                    long packedSize = tickOffset >= 0.0F && tickOffset <= activeLength ? this.endPacked : this.startPacked;
                    Defaults4 tickColor = new Defaults4(packedSize);
                    itemPlacer.draw(measureScope, offset, tickColor);
                }
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
