/*
 * Sizes and draws a Painter inside a layout node. calculateScaledSize turns incoming constraints
 * into new ones from the painter's intrinsic size and contentScale. measure and all four intrinsic
 * queries go through that method. draw scales the painter to the canvas, places it with alignment,
 * then draws the node content. The fields are mutable and are read fresh on every measure and draw
 * pass, so changes take effect on the next pass.
 */
package unnamed;

public final class PainterModifier extends ActionDispatcherBase implements DrawModifier, LayoutModifier {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public AlignmentSpec alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilterHolder colorFilter;

    @Override
    public boolean canDrawOutside() {
        return false;
    }

    /**
     * Reads the low 32 bits as a float. Masking off the sign bit and comparing below the IEEE
     * positive-infinity pattern rejects both infinities and NaN. A low half holding 100f gives
     * true; one holding Float.POSITIVE_INFINITY gives false. The packed constant checked first
     * always gives false.
     */
    public static boolean isWidthFinite(long packedSize) {
        if (PackedSize.isSameAs(packedSize, 9205357640488583168L)) {
            return false;
        }
        int widthBits = (int) (packedSize & 0xFFFFFFFFL);
        float width = Float.intBitsToFloat(widthBits);
        return (Float.floatToRawIntBits(width) & 2147483647) < 2139095040;
    }

    /**
     * The same test applied to the high 32 bits.
     */
    public static boolean isHeightFinite(long packedSize) {
        if (PackedSize.isSameAs(packedSize, 9205357640488583168L)) {
            return false;
        }
        int heightBits = (int) (packedSize >> 32);
        float height = Float.intBitsToFloat(heightBits);
        return (Float.floatToRawIntBits(height) & 2147483647) < 2139095040;
    }

    /**
     * True only when the flag is set and the painter's intrinsic size differs from the packed
     * constant that the finiteness checks also reject.
     */
    public boolean shouldSizeToIntrinsics() {
        if (!sizeToIntrinsics) {
            return false;
        }
        long intrinsicSize = painter.getIntrinsicSize();
        boolean hasIntrinsicSize = intrinsicSize != 9205357640488583168L;
        return hasIntrinsicSize;
    }

    /**
     * Returns new constraints for the child. Both dimensions fixed, or intrinsic sizing off with
     * both dimensions bounded, takes the early return built from the maximum width and height.
     * Otherwise the size comes from the painter's intrinsic size, clamped and optionally rescaled.
     */
    public long calculateScaledSize(long constraints) {
        boolean fixedWidth = Constraints.hasFixedWidth(constraints);
        if (fixedWidth) {
            fixedWidth = Constraints.hasBoundedWidth(constraints);
        }
        boolean fixedHeight = Constraints.hasFixedHeight(constraints);
        if (fixedHeight) {
            fixedHeight = Constraints.hasBoundedHeight(constraints);
        }

        if (!shouldSizeToIntrinsics() && Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints)
                || fixedWidth && fixedHeight) {
            int fixedWidthResult = Constraints.maxWidth(constraints);
            int boundedHeight = Constraints.maxHeight(constraints);
            return Constraints.copyWithBounds(constraints, fixedWidthResult, 0, boundedHeight, 0, 10);
        }

        long intrinsicSize = painter.getIntrinsicSize();
        int intrinsicWidth;
        // The high half of the intrinsic size is used as the width when finite, and the low half
        // as the height. An infinite half falls back to the constraint minimum. For example, a
        // high half of 120.4f rounds to 120.
        if (isHeightFinite(intrinsicSize)) {
            intrinsicWidth = Math.round(Float.intBitsToFloat((int) (intrinsicSize >> 32)));
        } else {
            intrinsicWidth = Constraints.minWidth(constraints);
        }

        int intrinsicHeight;
        if (isWidthFinite(intrinsicSize)) {
            intrinsicHeight = Math.round(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)));
        } else {
            intrinsicHeight = Constraints.minHeight(constraints);
        }

        // Both values are clamped to the constraints and packed as float bits, with width high and
        // height low, to match the painter's size layout.
        int validatedWidth = ConstraintsFactory.constrainWidth(intrinsicWidth, constraints);
        int validatedHeight = ConstraintsFactory.constrainHeight(intrinsicHeight, constraints);
        long scaledSize = (long) Float.floatToRawIntBits(validatedWidth) << 32 |
                Float.floatToRawIntBits(validatedHeight) & 4294967295L;

        // When sizing to intrinsics, the ratio target takes each finite intrinsic half and falls
        // back per half to the clamped size. contentScale then computes how that target fits the
        // clamped size.
        if (shouldSizeToIntrinsics()) {
            float widthForRatio;
            if (!isHeightFinite(painter.getIntrinsicSize())) {
                widthForRatio = Float.intBitsToFloat((int) (scaledSize >> 32));
            } else {
                widthForRatio = Float.intBitsToFloat((int) (painter.getIntrinsicSize() >> 32));
            }

            float heightForRatio;
            if (!isWidthFinite(painter.getIntrinsicSize())) {
                heightForRatio = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
            } else {
                heightForRatio = Float.intBitsToFloat((int) (painter.getIntrinsicSize() & 4294967295L));
            }

            long ratioTarget = (long) Float.floatToRawIntBits(widthForRatio) << 32 |
                    Float.floatToRawIntBits(heightForRatio) & 4294967295L;

            float currentWidth = Float.intBitsToFloat((int) (scaledSize >> 32));
            float currentHeight = Float.intBitsToFloat((int) (scaledSize & 4294967295L));

            // A zero width or height gives a packed 0, which decodes as 0f by 0f, so
            // computeScaleFactor is never called with an empty destination.
            if (currentWidth == 0.0f || currentHeight == 0.0f) {
                scaledSize = 0L;
            } else {
                long scaleFactor = contentScale.computeScaleFactor(ratioTarget, scaledSize);
                scaledSize = SnapshotScope.scaleBy(ratioTarget, scaleFactor);
            }
        }

        // Scaled floats are rounded and then clamped again. For example, a width of 150.6f becomes
        // 151 and is clamped to 140 under a maximum width of 140.
        float widthValue = Float.intBitsToFloat((int) (scaledSize >> 32));
        int roundedWidth = Math.round(widthValue);
        int constrainedScaledWidth = ConstraintsFactory.constrainWidth(roundedWidth, constraints);

        float heightValue = Float.intBitsToFloat((int) (scaledSize & 4294967295L));
        int roundedHeight = Math.round(heightValue);
        int constrainedScaledHeight = ConstraintsFactory.constrainHeight(roundedHeight, constraints);

        return Constraints.copyWithBounds(constraints, constrainedScaledWidth, 0, constrainedScaledHeight, 0, 10);
    }

    @Override
    public void onRemeasurementComplete() {
    }

    @Override
    public int minIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, LayoutMeasurer measurable, int height) {
        boolean shouldSize = shouldSizeToIntrinsics();
        int result;
        if (shouldSize) {
            // Builds constraints from the given height and computes the scaled size. The result is
            // the larger of that size's minimum width and the child's own answer; for example, 80
            // against a child's 50 gives 80.
            long constraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
            long scaledSize = calculateScaledSize(constraints);
            int measuredWidth = measurable.getMinIntrinsicWidth(height);
            int constrainedWidth = Constraints.minWidth(scaledSize);
            result = Math.max(constrainedWidth, measuredWidth);
        } else {
            int directHeight = measurable.getMinIntrinsicWidth(height);
            result = directHeight;
        }
        return result;
    }

    @Override
    public int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicScope, LayoutMeasurer measurable, int height) {
        boolean shouldSize = shouldSizeToIntrinsics();
        int result;
        if (shouldSize) {
            // Same as minIntrinsicWidth, but the child is asked for its maximum intrinsic width.
            long constraints = ConstraintsFactory.createConstraints(0, 0, 0, height, 7);
            long scaledSize = calculateScaledSize(constraints);
            int measuredWidth = measurable.getMaxIntrinsicWidth(height);
            int constrainedWidth = Constraints.minWidth(scaledSize);
            result = Math.max(constrainedWidth, measuredWidth);
        } else {
            int directHeight = measurable.getMaxIntrinsicWidth(height);
            result = directHeight;
        }
        return result;
    }

    @Override
    public int minIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, LayoutMeasurer measurable, int width) {
        boolean shouldSize = shouldSizeToIntrinsics();
        int result;
        if (shouldSize) {
            // The height counterpart: constraints come from the given width, and the scaled
            // minimum height is compared with the child's answer.
            long constraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
            long scaledSize = calculateScaledSize(constraints);
            int measuredHeight = measurable.getMinIntrinsicHeight(width);
            int constrainedHeight = Constraints.minHeight(scaledSize);
            result = Math.max(constrainedHeight, measuredHeight);
        } else {
            int directWidth = measurable.getMinIntrinsicHeight(width);
            result = directWidth;
        }
        return result;
    }

    @Override
    public int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicScope, LayoutMeasurer measurable, int width) {
        boolean shouldSize = shouldSizeToIntrinsics();
        int result;
        if (shouldSize) {
            // Same as minIntrinsicHeight, but the child is asked for its maximum intrinsic height.
            long constraints = ConstraintsFactory.createConstraints(0, width, 0, 0, 13);
            long scaledSize = calculateScaledSize(constraints);
            int measuredHeight = measurable.getMaxIntrinsicHeight(width);
            int constrainedHeight = Constraints.minHeight(scaledSize);
            result = Math.max(constrainedHeight, measuredHeight);
        } else {
            int directWidth = measurable.getMaxIntrinsicHeight(width);
            result = directWidth;
        }
        return result;
    }

    @Override
    public MeasureResult measure(Density densityScope, LayoutMeasurer measurable, long constraints) {
        // The child is measured with the computed constraints, and the layout takes the child's
        // own measured size.
        long scaledSize = calculateScaledSize(constraints);
        Placeable placeable = measurable.measure(scaledSize);
        int width = placeable.width;
        int height = placeable.height;
        Alignment alignment = Alignment.TopStart;
        PlacementBlock placementBlock = new PlacementBlock(placeable, 5);
        return densityScope.layout(width, height, alignment, placementBlock);
    }

    @Override
    public void draw(DrawScope drawScope) {
        // Each source dimension uses a finite intrinsic half, or otherwise the matching half of
        // the canvas size.
        long intrinsicSize = painter.getIntrinsicSize();
        DrawContext drawContext = drawScope.context;

        float width;
        float height;
        if (isHeightFinite(intrinsicSize)) {
            width = Float.intBitsToFloat((int) (intrinsicSize >> 32));
        } else {
            width = Float.intBitsToFloat((int) (drawContext.canvas.getSize() >> 32));
        }

        if (isWidthFinite(intrinsicSize)) {
            height = Float.intBitsToFloat((int) (intrinsicSize & 4294967295L));
        } else {
            height = Float.intBitsToFloat((int) (drawContext.canvas.getSize() & 4294967295L));
        }

        long srcSize = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;

        long drawSize;
        long canvasSize = drawContext.canvas.getSize();
        float canvasWidth = Float.intBitsToFloat((int) (canvasSize >> 32));
        float canvasHeight = Float.intBitsToFloat((int) (canvasSize & 4294967295L));

        // A zero canvas dimension gives a draw size of 0, which skips the scale computation.
        if (canvasWidth == 0.0f || canvasHeight == 0.0f) {
            drawSize = 0L;
        } else {
            long canvasSizeForScale = drawContext.canvas.getSize();
            long scaleFactor = contentScale.computeScaleFactor(srcSize, canvasSizeForScale);
            drawSize = SnapshotScope.scaleBy(srcSize, scaleFactor);
        }

        long availableSize = drawContext.canvas.getSize();
        AlignmentSpec alignConfig = alignment;
        LayoutDirection layoutDirection = drawScope.getLayoutDirection();

        float sizeWidth = Float.intBitsToFloat((int) (drawSize >> 32));
        int drawWidth = Math.round(sizeWidth);

        float drawHeight = Float.intBitsToFloat((int) (drawSize & 4294967295L));
        int drawHeightInt = Math.round(drawHeight);

        // Sizes are rounded and packed as int pairs, not float bits, for align. For example, 50.4f
        // by 30.6f becomes 50 and 31.
        long floatBits = (long) drawWidth << 32 | ((long) drawHeightInt & 4294967295L);

        float availWidth = Float.intBitsToFloat((int) (availableSize >> 32));
        int availWidthInt = Math.round(availWidth);

        float availHeight = Float.intBitsToFloat((int) (availableSize & 4294967295L));
        int availHeightInt = Math.round(availHeight);

        long availFloatBits = (long) availWidthInt << 32 | ((long) availHeightInt & 4294967295L);
        long alignedPackedSize = alignConfig.align(floatBits, availFloatBits, layoutDirection);

        // The aligned offset comes back as two ints, which are converted to floats for the
        // translation.
        float posX = (float) ((int) (alignedPackedSize >> 32));
        float posY = (float) ((int) (alignedPackedSize & 4294967295L));

        OnCanceledListenerAdapter transform = (OnCanceledListenerAdapter) drawContext.canvas.transform;
        // The translation is undone in finally, so an exception from painter.draw does not leave
        // the canvas offset.
        transform.translate(posX, posY);
        try {
            painter.draw(drawScope, drawSize, alpha, colorFilter);
        } finally {
            OnCanceledListenerAdapter transformEnd = (OnCanceledListenerAdapter) drawContext.canvas.transform;
            transformEnd.translate(-posX, -posY);
        }

        // Content is drawn after the offset is removed, over the painter and at the node origin.
        drawScope.drawContent();
    }

    @Override
    public String toString() {
        ColorFilterHolder colorFilterObj = colorFilter;
        // contentScale is not included in the string.
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilterObj + ")";
    }
}
