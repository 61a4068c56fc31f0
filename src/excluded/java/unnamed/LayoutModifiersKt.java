/*
 * Builds layout modifier chains by appending fill, size, padding and anchor elements to a
 * ThemeHolder through then. The static block creates shared instances for full-fraction fills and
 * for fixed anchors. The fill and anchor helpers hand back those shared objects when their
 * argument matches and allocate new ones otherwise. Each $default helper takes a bitmask whose set
 * bits replace the matching float arguments with Float.NaN before the SizeModifier is built.
 */
package unnamed;

public abstract class LayoutModifiersKt {

    /**
     * Shared fills with fraction 1.0, one per direction, returned by fillWidth, fillHeight and
     * fillBoth whenever the fraction is exactly 1.0.
     */
    public static final FillSize ScaleHorizontal;
    public static final FillSize ScaleVertical;
    public static final FillSize ScaleBoth;
    /**
     * Each anchor pairs a FillDirection with an alignment, and that alignment is also wrapped in a
     * MultiDispatchFunction. Horizontal anchors pass 22, vertical ones 23 and both-axis ones 24,
     * the same codes the anchor helpers use when they build fresh instances.
     */
    public static final AnchorSizeModifier HorizontalStartAnchor;
    public static final AnchorSizeModifier HorizontalEndAnchor;
    public static final AnchorSizeModifier VerticalTopAnchor;
    public static final AnchorSizeModifier VerticalBottomAnchor;
    public static final AnchorSizeModifier CenterAnchor;
    public static final AnchorSizeModifier AlternateBothAnchor;

    static {
        FillDirection fillDirection = FillDirection.Horizontal;
        ScaleHorizontal = new FillSize(fillDirection, 1.0f);
        FillDirection fillDirection2 = FillDirection.Vertical;
        ScaleVertical = new FillSize(fillDirection2, 1.0f);
        FillDirection fillDirection3 = FillDirection.Both;
        ScaleBoth = new FillSize(fillDirection3, 1.0f);
        // The anchors reuse the direction locals set above (fillDirection for horizontal,
        // fillDirection2 for vertical, fillDirection3 for both), so these lines must stay after
        // them.
        HorizontalBias horizontalBias = HandlerKey.horizontalStart;
        HorizontalStartAnchor = new AnchorSizeModifier(fillDirection, false, new MultiDispatchFunction(horizontalBias, 22), horizontalBias);
        HorizontalBias horizontalBias2 = HandlerKey.horizontalEnd;
        HorizontalEndAnchor = new AnchorSizeModifier(fillDirection, false, new MultiDispatchFunction(horizontalBias2, 22), horizontalBias2);
        VerticalAlignment verticalAlignment = HandlerKey.verticalTop;
        VerticalTopAnchor = new AnchorSizeModifier(fillDirection2, false, new MultiDispatchFunction(verticalAlignment, 23), verticalAlignment);
        VerticalAlignment verticalAlignment2 = HandlerKey.verticalBottom;
        VerticalBottomAnchor = new AnchorSizeModifier(fillDirection2, false, new MultiDispatchFunction(verticalAlignment2, 23), verticalAlignment2);
        CenterAlignment centerAlignment = HandlerKey.center;
        CenterAnchor = new AnchorSizeModifier(fillDirection3, false, new MultiDispatchFunction(centerAlignment, 24), centerAlignment);
        CenterAlignment centerAlignment2 = HandlerKey.alternateCenter;
        AlternateBothAnchor = new AnchorSizeModifier(fillDirection3, false, new MultiDispatchFunction(centerAlignment2, 24), centerAlignment2);
    }

    public static final ThemeHolder sizeIn(ThemeHolder modifier, float minWidth, float maxWidth) {
        return modifier.then(new SizeConstraint(minWidth, maxWidth));
    }

    public static final ThemeHolder fillHeight(ThemeHolder modifier, float fraction) {
        // The exact float comparison decides whether the shared object is used. A fraction of 1.0
        // returns ScaleVertical, while 0.5 allocates FillSize(Vertical, 0.5).
        return modifier.then(fraction == 1.0f ? ScaleVertical : new FillSize(FillDirection.Vertical, fraction));
    }

    public static ThemeHolder fillHeightFull(ThemeHolder modifier) {
        return fillHeight(modifier, 1.0f);
    }

    public static ThemeHolder fillBoth(ThemeHolder modifier) {
        return modifier.then(ScaleBoth);
    }

    public static final ThemeHolder fillWidth(ThemeHolder modifier, float fraction) {
        // Same selection as fillHeight on the horizontal axis: only exactly 1.0 reuses
        // ScaleHorizontal.
        return modifier.then(fraction == 1.0f ? ScaleHorizontal : new FillSize(FillDirection.Horizontal, fraction));
    }

    public static ThemeHolder fillWidthFull(ThemeHolder modifier) {
        return fillWidth(modifier, 1.0f);
    }

    public static final ThemeHolder paddingVertical(ThemeHolder modifier, float start) {
        // The value goes into the second and fourth slots with zeros in the first and third. The
        // trailing int makes Java choose a different SizeModifier constructor from the boolean one
        // used by paddingAll.
        return modifier.then(new SizeModifier(0.0f, start, 0.0f, start, 5));
    }

    /**
     * Mask bit 1 turns f into NaN and bit 2 turns f2 into NaN. For example, i = 3 builds
     * SizeModifier(0, NaN, 0, NaN, 5).
     */
    public static ThemeHolder paddingHorizontalVertical$default(ThemeHolder themeHolder, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return themeHolder.then(new SizeModifier(0.0f, f, 0.0f, f2, 5));
    }

    /**
     * Bit 1 is not checked here, so f is always passed as given, while bits 2, 4 and 8 replace f2,
     * f3 and f4. For example, i = 6 builds (f, NaN, NaN, f4, false).
     */
    public static ThemeHolder paddingWithDefaults$default(ThemeHolder themeHolder, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return themeHolder.then(new SizeModifier(f, f2, f3, f4, false));
    }

    public static final ThemeHolder paddingAll(ThemeHolder modifier, float padding) {
        return modifier.then(new SizeModifier(padding, padding, padding, padding, true));
    }

    public static final ThemeHolder paddingXY(ThemeHolder modifier, float rows, float columns) {
        // rows fill the first and third slots and columns the second and fourth.
        return modifier.then(new SizeModifier(rows, columns, rows, columns, true));
    }

    public static final ThemeHolder paddingRect(ThemeHolder modifier, float start, float top, float end, float bottom) {
        return modifier.then(new SizeModifier(start, top, end, bottom, true));
    }

    public static final ThemeHolder paddingStart(ThemeHolder modifier, float offset) {
        // offset fills the first and third slots with zeros elsewhere, the mirror of
        // paddingVertical's layout.
        return modifier.then(new SizeModifier(offset, 0.0f, offset, 0.0f, 10));
    }

    /**
     * Bit 1 sets f to NaN and bit 2 sets f2 to NaN. For example, i = 2 builds SizeModifier(f, 0,
     * NaN, 0, 10).
     */
    public static ThemeHolder paddingStartWithDefaults$default(ThemeHolder themeHolder, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return themeHolder.then(new SizeModifier(f, 0.0f, f2, 0.0f, 10));
    }

    /**
     * The alignment is fixed to verticalTop. A match with top or bottom returns the shared anchor,
     * and only when neither matches is a new vertical AnchorSizeModifier with code 23 built.
     */
    public static ThemeHolder anchorVertical$default(ThemeHolder themeHolder) {
        VerticalAlignment verticalAlignment = HandlerKey.verticalTop;
        if (RuntimeChecks.equalsNullable(verticalAlignment, verticalAlignment)) {
            return themeHolder.then(VerticalTopAnchor);
        }
        if (RuntimeChecks.equalsNullable(verticalAlignment, HandlerKey.verticalBottom)) {
            return themeHolder.then(VerticalBottomAnchor);
        }
        return themeHolder.then(new AnchorSizeModifier(FillDirection.Vertical, false, new MultiDispatchFunction(verticalAlignment, 23), verticalAlignment));
    }

    /**
     * Same selection as anchorVertical for the fixed center alignment, using CenterAnchor, then
     * AlternateBothAnchor, then a new instance with code 24.
     */
    public static ThemeHolder anchorBoth$default(ThemeHolder themeHolder) {
        CenterAlignment centerAlignment = HandlerKey.center;
        if (centerAlignment.equals(centerAlignment)) {
            return themeHolder.then(CenterAnchor);
        }
        if (centerAlignment.equals(HandlerKey.alternateCenter)) {
            return themeHolder.then(AlternateBothAnchor);
        }
        return themeHolder.then(new AnchorSizeModifier(FillDirection.Both, false, new MultiDispatchFunction(centerAlignment, 24), centerAlignment));
    }

    /**
     * Same selection as anchorVertical for the fixed horizontalStart bias, using the start anchor,
     * then the end anchor, then a new instance with code 22.
     */
    public static ThemeHolder anchorHorizontal$default(ThemeHolder themeHolder) {
        HorizontalBias horizontalBias = HandlerKey.horizontalStart;
        if (RuntimeChecks.equalsNullable(horizontalBias, horizontalBias)) {
            return themeHolder.then(HorizontalStartAnchor);
        }
        if (RuntimeChecks.equalsNullable(horizontalBias, HandlerKey.horizontalEnd)) {
            return themeHolder.then(HorizontalEndAnchor);
        }
        return themeHolder.then(new AnchorSizeModifier(FillDirection.Horizontal, false, new MultiDispatchFunction(horizontalBias, 22), horizontalBias));
    }
}
