/*
 * Static helpers for Compose-style UI code. They fill in defaulted arguments from bit masks before
 * drawing, pack and unpack two floats in one long, convert between density-based units, and run
 * intrinsic measurements. Other helpers add entries to layer builders and list scopes, update
 * composers with theme values, and build strings. The drawing wrappers use the argument mask to
 * choose which values are replaced by defaults before delegating to DrawScope or CanvasScope. The
 * methods keep no state of their own; anything shared lives in the objects passed in.
 */
package unnamed;

public abstract class UiHelpers {
    /**
     * Returns 1, 2, 3 or 4 unchanged; any other input, such as 0 or 5, reaches throw null and so
     * raises NullPointerException.
     */
    public static final int mapToIndex(int i) {
        int i2 = 1;
        if (i != 1) {
            i2 = 2;
            if (i != 2) {
                i2 = 3;
                if (i != 3) {
                    if (i == 4) {
                        return 4;
                    }
                    throw null;
                }
            }
        }
        return i2;
    }

    /**
     * Bit 0 of i marks str as defaulted, so i = 1 discards any given label; a null label gives a
     * null LabelHolder instead of a holder with a null string.
     */
    public static void addNamedLayer(LayerBuilder layerBuilder, String str, Callback callback, ComposeLambda composeLambda, int i) {
        LabelHolder labelHolder = null;
        if ((i & 1) != 0) {
            str = null;
        }
        if (str != null) {
            labelHolder = new LabelHolder(str, 1);
        }
        LayerEntry layerEntry = new LayerEntry(labelHolder, new ActionWrapper(0, callback), new LabelHolder(null, 1), new ComposeLambda(-291643851, new ContentWrapper(composeLambda, 0), true));
        // Each call adds an interval of size 1 and marks the builder as having custom spans.
        layerBuilder.intervals.addInterval(1, layerEntry);
        layerBuilder.hasCustomSpans = true;
    }

    /**
     * Same label handling as addNamedLayer, but for a list scope, with no click callback and
     * without touching hasCustomSpans.
     */
    public static void addLabeledNode(LazyListScope lazyListScope, String str, ComposeLambda composeLambda, int i) {
        LabelHolder labelHolder = null;
        if ((i & 1) != 0) {
            str = null;
        }
        if (str != null) {
            labelHolder = new LabelHolder(str, 1);
        }
        ListEntry listEntry = new ListEntry(labelHolder, new LabelHolder(null, 1), new ComposeLambda(-857469575, new ContentWrapper(composeLambda, 1), true));
        lazyListScope.intervals.addInterval(1, listEntry);
    }

    /**
     * Fixes the slot to FIRST and passes null for the argument before it; applyWithDefaults below
     * uses LAST.
     */
    public static void applyWithBounds(LayerBuilder layerBuilder, int i, Callback callback, ComposeLambda composeLambda) {
        layerBuilder.addLayer(i, callback, null, SlotType.FIRST, composeLambda);
    }

    public static void applyWithDefaults(LazyListScope lazyListScope, int i, ComposeLambda composeLambda) {
        lazyListScope.addLayer(i, null, SlotType.LAST, composeLambda);
    }

    /**
     * Int arithmetic wraps on overflow; for example f = 0.0f has bits 0, so i = 5 and i2 = 31 give
     * 155.
     */
    public static final int hashFloatCombine(float f, int i, int i2) {
        return (i + Float.floatToIntBits(f)) * i2;
    }

    /**
     * Only the first value is hashed; the other three are added raw, and any overflow wraps.
     */
    public static final int hashCombine4(int i, int i2, int i3, int i4) {
        return IntHasher.hashInt(i) + i2 + i3 + i4;
    }

    /**
     * Folds the high half into the low half by XOR, so 0x0000000100000001 gives 0.
     */
    public static final int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * The name is passed only to the check; the returned item is built with 0 whatever the name
     * is.
     */
    public static final NamedItem newNamedItem(String name) {
        Debug2.checkName(name);
        return new NamedItem(0);
    }

    /**
     * Typography is read before the group is ended, so the value comes from inside the still-open
     * group.
     */
    public static final LocalDefaultProvider acquireAndRelease(ThemeDefaults themeDefaults, ComposerImpl composerImpl) {
        LocalDefaultProvider typography = ThemeDefaults.getTypography();
        composerImpl.endGroup();
        return typography;
    }

    /**
     * The same instance that was inserted into the composer is returned, so the caller can keep a
     * reference to it.
     */
    public static final RetryableAction createAndRegister(ComposerImpl composerImpl) {
        RetryableAction retryableAction = new RetryableAction();
        composerImpl.insertModifier(retryableAction);
        return retryableAction;
    }

    /**
     * Updates the first composer with the medium scheme key and the second with the dark key, in
     * that order, then boxes i; boxIntegerWithGroup differs only in passing a GroupKey.
     */
    public static final Integer boxIntegerWith(ComposerImpl composerImpl, ColumnMeasurePolicy columnMeasurePolicy, ComposerImpl composerImpl2, ComposeSetter composeSetter, int i) {
        ComposerUpdates.update(composerImpl, ThemeDefaults.getColorSchemeMedium(), columnMeasurePolicy);
        ComposerUpdates.update(composerImpl2, ThemeDefaults.getColorSchemeDark(), composeSetter);
        return Integer.valueOf(i);
    }

    public static final Integer boxIntegerWithGroup(ComposerImpl composerImpl, GroupKey groupKey, ComposerImpl composerImpl2, ComposeSetter composeSetter, int i) {
        ComposerUpdates.update(composerImpl, ThemeDefaults.getColorSchemeMedium(), groupKey);
        ComposerUpdates.update(composerImpl2, ThemeDefaults.getColorSchemeDark(), composeSetter);
        return Integer.valueOf(i);
    }

    /**
     * The prefix comes first even though the ints are the first parameters: (3, 7, "a", "b") gives
     * "a3b7".
     */
    public static final String concatIntsAndStrings(int i, int i2, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(i);
        sb.append(suffix);
        sb.append(i2);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Changes the caller's builder and returns all of its content: a builder holding "x" with i =
     * 2 and str = "y" returns "x2y" and keeps that text.
     */
    public static final String appendIntThenString(String str, int i, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * A null a throws from the StringBuilder constructor, while a null b is appended as "null".
     */
    public static final String concatStrings(String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * Puts text in front of the builder's content, so "pre" and a builder holding "x" give "prex";
     * the builder itself is left unchanged.
     */
    public static final String prependBuilder(StringBuilder sb, String text) {
        StringBuilder sb2 = new StringBuilder(text);
        sb2.append((Object) sb);
        String sb3 = sb2.toString();
        return sb3;
    }

    /**
     * Runs the same check on each of the five values in argument order.
     */
    public static final void validateKeyCodes(int i, int i2, int i3, int i4, int i5) {
        KeyCodeMapper.validate(i);
        KeyCodeMapper.validate(i2);
        KeyCodeMapper.validate(i3);
        KeyCodeMapper.validate(i4);
        KeyCodeMapper.validate(i5);
    }

    /**
     * The first composer receives the provider with i, and then the second composer receives the
     * mapping function.
     */
    public static final void applyDualPass(int i, ComposerImpl composerImpl, ValueProvider valueProvider, ComposerImpl composerImpl2, MappingFunction mappingFunction) {
        ComposerUpdates.update(composerImpl, valueProvider, i);
        ComposerUpdates.updateValue(composerImpl2, mappingFunction);
    }

    /**
     * A nonzero i returns at once. Zero builds a NullPointerException whose message names the
     * method of the first frame found after the Intrinsics frames, together with paramName.
     */
    public static final void throwIfParamNull(int i, String paramName) {
        if (i == 0) {
            StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
            String checkNotNullExpressionValueClassName = Intrinsics.class.getName();
            int i2 = 0;
            // Skip to the first frame of Intrinsics, then past it to the caller.
            while (!stackTraceElements[i2].getClassName().equals(checkNotNullExpressionValueClassName)) {
                i2++;
            }
            while (stackTraceElements[i2].getClassName().equals(checkNotNullExpressionValueClassName)) {
                i2++;
            }
            StackTraceElement caller = stackTraceElements[i2];
            String paramName2 = "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                    + caller.getMethodName() + ", parameter " + paramName;
            NullPointerException exception = new NullPointerException(paramName2);
            // The class name passed here is the same Intrinsics name the loops searched for.
            Intrinsics.sanitizeStackTrace(exception, Intrinsics.class.getName());
            throw exception;
        }
    }

    /**
     * Three updates in a fixed order: the high scheme with num, then the large shape, then the
     * light scheme with the column modifier.
     */
    public static final void applyThreeChecks(ComposerImpl composerImpl, Integer num, ComposerImpl composerImpl2, ComposerImpl composerImpl3, ColumnModifier columnModifier) {
        ComposerUpdates.update(composerImpl, ThemeDefaults.getColorSchemeHigh(), num);
        ComposerUpdates.updateValue(composerImpl2, ThemeDefaults.getShapeLarge());
        ComposerUpdates.update(composerImpl3, ThemeDefaults.getColorSchemeLight(), columnModifier);
    }

    /**
     * Null passes silently; any non-null value throws ClassCastException.
     */
    public static void failCastIfNonNull(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static final boolean hasFlag7(FocusTarget focusTarget) {
        return focusTarget.hasFlag(7);
    }

    /**
     * The lazy value is read inside a nested snapshot taken from the current record, and the
     * finally block restores the record and its read observer even if getValue throws. A null
     * record gives a null observer.
     */
    public static final Cancelable measureCachedNode(Vector vector, int i) {
        NodeState nodeState = (NodeState) vector.node;
        SnapshotRecord record = SnapshotUtils.currentRecord();
        Callback readObserver = record != null ? record.getReadObserver() : null;
        SnapshotRecord takeNestedSnapshot = SnapshotUtils.takeNestedSnapshot(record);
        NodeValue nodeValue;
        try {
            nodeValue = (NodeValue) nodeState.lazyValue.getValue();
        } finally {
            SnapshotUtils.restoreRecord(record, takeNestedSnapshot, readObserver);
        }
        long j = nodeValue.cacheKey;
        boolean z = nodeState.isActive;
        // The measure call gets the value's cache key, the node's active flag and a lambda that
        // wraps i and the value it read.
        BranchingLambda branchingLambda = new BranchingLambda(null, i, nodeValue);
        return nodeState.measurer.measure(i, j, z, branchingLambda);
    }

    /**
     * The intrinsic helpers share one pattern. Each wraps the measurable in a Min or Max, Height
     * or Width request, measures it in a scope carrying the layout direction, and reads back the
     * matching dimension. Height variants put i in the second slot of Constraints.create, and
     * width variants put it in the fourth.
     */
    public static int maxIntrinsicHeight(IntrinsicMeasurer intrinsicMeasurer, MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, IntrinsicMode.Max, IntrinsicSize.Height, 1);
        return intrinsicMeasurer.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicRequest, Constraints.create(0, i, 0, 0, 13)).getHeight();
    }

    /**
     * The C variants use the Layout types and pass 2 as the request's last argument, where the
     * others pass 1.
     */
    public static final int maxIntrinsicHeightC(LayoutIntrinsicMeasurer layoutIntrinsicMeasurer, LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest layoutIntrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, LayoutIntrinsicMode.Max, LayoutIntrinsicSize.Height, 2);
        return layoutIntrinsicMeasurer.measure(new ScopeWithDirection(layoutScope2, layoutScope2.getLayoutDirection()), layoutIntrinsicRequest, Constraints.create(0, i, 0, 0, 13)).getHeight();
    }

    public static int maxIntrinsicWidth(IntrinsicMeasurer intrinsicMeasurer, MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, IntrinsicMode.Max, IntrinsicSize.Width, 1);
        return intrinsicMeasurer.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicRequest, Constraints.create(0, 0, 0, i, 7)).getWidth();
    }

    public static final int maxIntrinsicWidthC(LayoutIntrinsicMeasurer layoutIntrinsicMeasurer, LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest layoutIntrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, LayoutIntrinsicMode.Max, LayoutIntrinsicSize.Width, 2);
        return layoutIntrinsicMeasurer.measure(new ScopeWithDirection(layoutScope2, layoutScope2.getLayoutDirection()), layoutIntrinsicRequest, Constraints.create(0, 0, 0, i, 7)).getWidth();
    }

    public static int minIntrinsicHeight(IntrinsicMeasurer intrinsicMeasurer, MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, IntrinsicMode.Min, IntrinsicSize.Height, 1);
        return intrinsicMeasurer.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicRequest, Constraints.create(0, i, 0, 0, 13)).getHeight();
    }

    public static final int minIntrinsicHeightC(LayoutIntrinsicMeasurer layoutIntrinsicMeasurer, LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest layoutIntrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, LayoutIntrinsicMode.Min, LayoutIntrinsicSize.Height, 2);
        return layoutIntrinsicMeasurer.measure(new ScopeWithDirection(layoutScope2, layoutScope2.getLayoutDirection()), layoutIntrinsicRequest, Constraints.create(0, i, 0, 0, 13)).getHeight();
    }

    public static int minIntrinsicWidth(IntrinsicMeasurer intrinsicMeasurer, MeasureScope measureScope, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest intrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, IntrinsicMode.Min, IntrinsicSize.Width, 1);
        return intrinsicMeasurer.measure(new ScopeWithDirection(measureScope, measureScope.getLayoutDirection()), intrinsicRequest, Constraints.create(0, 0, 0, i, 7)).getWidth();
    }

    public static final int minIntrinsicWidthC(LayoutIntrinsicMeasurer layoutIntrinsicMeasurer, LayoutScope2 layoutScope2, IntrinsicMeasurable intrinsicMeasurable, int i) {
        IntrinsicRequest layoutIntrinsicRequest = new IntrinsicRequest(intrinsicMeasurable, LayoutIntrinsicMode.Min, LayoutIntrinsicSize.Width, 2);
        return layoutIntrinsicMeasurer.measure(new ScopeWithDirection(layoutScope2, layoutScope2.getLayoutDirection()), layoutIntrinsicRequest, Constraints.create(0, 0, 0, i, 7)).getWidth();
    }

    /**
     * Only checks that owner is non-null; it does nothing else.
     */
    public static final void requireOwner(LayoutOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    /**
     * Rounds to the nearest int, so 2.5 becomes 3; an infinite result gives Integer.MAX_VALUE.
     */
    public static final int dpToIntPx(float f, DensityScope density) {
        float dpRaw = density.toDpRaw(f);
        return Float.isInfinite(dpRaw) ? Integer.MAX_VALUE : Math.round(dpRaw);
    }

    /**
     * The unit must match the constant that the failure message calls Sp. At a density below 1.03
     * the result is linear: density 1.0 and 14 give 14.0.
     */
    public static final float spToPxFloat(long packedValue, DensityScope density) {
        if (!UnitUtils.equalsUnit(TextUnit.unitScale(packedValue), 4294967296L)) {
            ErrorLogger.fail("Only Sp can convert to Px");
        }
        float[] contentArray = SpScaleTable.values;
        // At 1.03 and above, a curve is looked up; if none is found, the linear product is used
        // instead.
        FontScaleCurve lookup = density.getDensity() >= 1.03f ? SpScaleTable.lookup(density.getDensity()) : null;
        float textUnit = TextUnit.getValue(packedValue);
        return lookup == null ? density.getDensity() * textUnit : lookup.spToPx(textUnit);
    }

    /**
     * A fixed sentinel value passes through unchanged. Otherwise the high 32 bits are the first
     * float and the low 32 bits the second, and each is converted separately and packed again.
     */
    public static final long toDpPackedSize(long packedValue, DensityScope density) {
        if (packedValue == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return ComposeDimens.packSize(density.toPx(Float.intBitsToFloat((int) (packedValue >> 32))), density.toPx(Float.intBitsToFloat((int) (packedValue & 4294967295L))));
    }

    public static final float toPxFromSp(long packedValue, DensityScope density) {
        if (!UnitUtils.equalsUnit(TextUnit.unitScale(packedValue), 4294967296L)) {
            ErrorLogger.fail("Only Sp can convert to Px");
        }
        // Runs the same unit check as spToPxFloat, then applies toDpRaw to that method's result.
        return density.toDpRaw(density.spToPxFloat(packedValue));
    }

    public static final long toPxPacked(long packedValue, DensityScope density) {
        // Width goes to the high half and height to the low half; the low half is masked so its
        // sign bits cannot spread into the high half.
        return packedValue == 9205357640488583168L ? 9205357640488583168L : ((long) Float.floatToRawIntBits(density.toDpRaw(PackedSize.widthOf(packedValue))) << 32) | (Float.floatToRawIntBits(density.toDpRaw(PackedSize.heightOf(packedValue))) & 4294967295L);
    }

    /**
     * Inverse of spToPxFloat. Below 1.03 it divides, so 28 at density 2.0 gives 14. Above that it
     * uses a curve when one exists and falls back to division.
     */
    public static final long pxToSpPacked(float f, DensityScope density) {
        float[] contentArray = SpScaleTable.values;
        boolean z = density.getDensity() >= 1.03f;
        if (!z) {
            return ContextSwitcher.pack(4294967296L, f / density.getDensity());
        }
        FontScaleCurve lookup = SpScaleTable.lookup(density.getDensity());
        return ContextSwitcher.pack(4294967296L, lookup != null ? lookup.pxToSp(f) : f / density.getDensity());
    }

    public static final long subtractPackedOffsets(long j, long j2) {
        // Subtracts each half as a float, so (10, 20) minus (3, 5) gives (7, 15).
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L))) & 4294967295L);
    }

    public static void drawBoxDefault(DrawScope drawScope, long j, float f, long j2, DrawStyle drawStyle, int i) {
        // Bit 4 of the mask replaces the center with the scope's center, and bit 16 replaces the
        // style with the default; the circle is always drawn with alpha 1.0.
        if ((i & 4) != 0) {
            j2 = drawScope.getCenter();
        }
        long j3 = j2;
        if ((i & 16) != 0) {
            drawStyle = DefaultDrawStyle.instance;
        }
        drawScope.drawCircle(j, f, j3, 1.0f, drawStyle, null, 3);
    }

    public static void drawImageDefault(DrawScope drawScope, ImageSource imageSource, long j, long j2, long j3, float f, ColorFilterHolder colorFilterHolder, int i, int i2) {
        // Bit 2 zeros the offset. Bit 4 packs the bitmap's width high and height low as the size,
        // and bit 16 copies that size to the destination. Bits 32, 128 and 512 default alpha,
        // filter and quality.
        long j4 = (i2 & 2) != 0 ? 0L : j;
        if ((i2 & 4) != 0) {
            int width = imageSource.bitmap.getWidth();
            // The width is shifted into the high half, and the height is masked so it fills only
            // the low half.
            j2 = (imageSource.bitmap.getHeight() & 4294967295L) | ((long) width << 32);
        }
        long packSize = j2;
        long j5 = (i2 & 16) != 0 ? packSize : j3;
        if ((i2 & 32) != 0) {
            f = 1.0f;
        }
        float f3 = f;
        ColorFilterHolder colorFilterHolder2 = (i2 & 128) != 0 ? null : colorFilterHolder;
        int quality = (i2 & 512) != 0 ? 1 : i;
        drawScope.drawImage(imageSource, j4, packSize, 0L, j5, f3, DefaultDrawStyle.instance, colorFilterHolder2, 3, quality);
    }

    public static void drawImageOnPlane(CanvasScope canvasScope, ImageSource imageSource, PaintOptions paintOptions) {
        DrawStyle drawStyle = DefaultDrawStyle.instance;
        RendererState rendererState = canvasScope.renderer;
        // Draws at offset 0 with a paint built from the default style, alpha 1.0 and the given
        // options.
        rendererState.context.canvas.drawImage(imageSource, 0L, rendererState.buildPaint(null, drawStyle, 1.0f, paintOptions, 3, 1));
    }

    public static void drawLineDefault(DrawScope drawScope, long j, long j2, long j3, float f, int i, int i2) {
        // Bit 16 replaces i with 0; every other line argument is passed through or fixed.
        int i4 = (i2 & 16) != 0 ? 0 : i;
        drawScope.drawLine(j, j2, j3, f, i4, null, 1.0f, null, 3);
    }

    public static void drawPathDefault(DrawScope drawScope, PathData pathData, ShapeData shapeData, float f, StrokeStyle strokeStyle, int i) {
        float f2 = (i & 4) != 0 ? 1.0f : f;
        // Bits 4 and 8 default alpha and style. The last argument becomes 3 when bit 32 is set and
        // 0 otherwise; the mask itself is not forwarded.
        drawScope.drawPath(pathData, shapeData, f2, (i & 8) != 0 ? DefaultDrawStyle.instance : strokeStyle, null, (i & 32) != 0 ? 3 : 0);
    }

    public static void drawPathWithColor(DrawScope drawScope, PathData pathData, long color, DrawStyle drawStyle, int i) {
        // Only bit 8 is read, defaulting the style; alpha is always 1.0.
        if ((i & 8) != 0) {
            drawStyle = DefaultDrawStyle.instance;
        }
        drawScope.drawPath(pathData, color, 1.0f, drawStyle, null, 3);
    }

    public static void drawRoundRectDefault(DrawScope drawScope, ShapeData shapeData, long j, long j2, float f, DrawStyle drawStyle, int i, int i2) {
        int i3 = (i2 & 64) != 0 ? 3 : i;
        // The top-left is defaulted before the size, because a defaulted size is the scope size
        // minus the top-left: (100, 50) less (10, 5) gives (90, 45).
        if ((i2 & 2) != 0) {
            j = 0;
        }
        long whisperSize = (i2 & 4) != 0 ? subtractPackedOffsets(drawScope.getSize(), j) : j2;
        float f2 = (i2 & 8) != 0 ? 1.0f : f;
        DrawStyle drawStyle2 = (i2 & 16) != 0 ? DefaultDrawStyle.instance : drawStyle;
        drawScope.drawRect(shapeData, j, whisperSize, f2, drawStyle2, null, i3);
    }

    public static void line(DrawScope drawScope, long j, long j2, long j3, float f, int i) {
        if ((i & 2) != 0) {
            j2 = 0;
        }
        long borrowedSize = (i & 4) != 0 ? subtractPackedOffsets(drawScope.getSize(), j2) : j3;
        float f2 = (i & 8) != 0 ? 1.0f : f;
        // From here on, i holds the value for the last draw argument, not the mask.
        i = (i & 64) != 0 ? 3 : 0;
        drawScope.drawRect(j, j2, borrowedSize, f2, DefaultDrawStyle.instance, null, i);
    }

    public static void text(CanvasScope canvasScope, TextLayout textLayout, long j, long j2, long j3, DrawStyle drawStyle, int i) {
        long whisperSize;
        if ((i & 2) != 0) {
            j = 0;
        }
        // Size defaults to the space left after the top-left, just as in drawRoundRectDefault; bit
        // 32 defaults the style.
        if ((i & 4) != 0) {
            whisperSize = subtractPackedOffsets(canvasScope.getSize(), j);
        } else {
            whisperSize = j2;
        }
        if ((i & 32) != 0) {
            drawStyle = DefaultDrawStyle.instance;
        }
        canvasScope.drawRoundRect(textLayout, j, whisperSize, j3, 1.0f, drawStyle, null, 3);
    }

    public static void drawRoundRectWithColor(DrawScope drawScope, long j, long j2, long j3, long j4, DrawStyle drawStyle, int i) {
        if ((i & 2) != 0) {
            // Bit 2 zeros the top-left before bit 4 derives the size from it; bit 16 defaults the
            // style.
            j2 = 0;
        }
        long size = (i & 4) != 0 ? subtractPackedOffsets(drawScope.getSize(), j2) : j3;
        drawScope.drawRoundRect(j, j2, size, j4, (i & 16) != 0 ? DefaultDrawStyle.instance : drawStyle, 1.0f, null, 3);
    }
}
