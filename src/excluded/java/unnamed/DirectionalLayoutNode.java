/*
 * Chooses between two painters by isFlipped, keeps the chosen painter's element registered through
 * F0 as drawCache, and forwards its layout settings to one CI0 child. v0 recomputes reversed,
 * refreshes the cache and creates drawNode if it is absent. After that, updateState, Z and y0 push
 * changes to that child through a1. Each cache rebuild passes the old cache to G0, clears
 * drawCache and then calls refreshDrawCache, which registers the current painter's element again.
 */
package unnamed;

public final class DirectionalLayoutNode extends jC implements tu, un0 {

    public y6 normalPainter;
    public y6 flippedPainter;
    public Ep0 orientation;
    public boolean isFlipped;
    public Yl alignment;
    public GM measurePolicy;
    public pj0 measureStyle;
    public DI0 layoutDirection;

    public boolean enabledFlag;
    public boolean activeFlag;


    public boolean reversed;
    public z6 localValue;
    public CI0 drawNode;
    public iC drawCache;

    public void refreshDrawCache() {
        // With no cache, the current painter's element is registered and remembered only when its
        // a.t is false; a null painter leaves drawCache null.
        if (drawCache == null) {
            // Flipped nodes first hand an o4 to vn0.p before the painter is resolved.
            if (isFlipped) {
                vn0.p(this, new o4(this, 27));
            }
            y6 painter = resolvePainter();
            if (painter != null) {
                gi0 element = painter.i;
                if (!element.a.t) {
                    F0(element);
                    drawCache = element;
                }
            }
        } else {
            // An existing cache, such as one x0 passed to G0, is registered with F0 again when its
            // a.t is false.
            if (!((gi0) drawCache).a.t) {
                F0(drawCache);
            }
        }
    }

    public y6 resolvePainter() {
        return isFlipped ? flippedPainter : normalPainter;
    }

    /**
     * The flag is inverted, except in a right-to-left layout with a non-vertical orientation.
     */
    public boolean computeReversed() {
        // Without t, direction defaults to Ltr. Example: activeFlag true in Rtl with a horizontal
        // orientation gives true; the same with Vertical gives false.
        u60 parentDirection = u60.Ltr;
        if (t) {
            parentDirection = uz.Z(this).F;
        }
        boolean result = !activeFlag;
        if (parentDirection == u60.Rtl && orientation != Ep0.Vertical) {
            result = !result;
        }
        return result;
    }

    /**
     * Direction and orientation are stored first. The cache is rebuilt only when the flip changes
     * or a new normalPainter arrives while unflipped, because a flipped node draws flippedPainter.
     */
    public void updateState(y6 painter,
                            Yl alignment,
                            GM measurePolicy,
                            pj0 contentScale,
                            Ep0 orientation,
                            DI0 layoutDirection,
                            boolean isFlipped,
                            boolean enabledFlag,
                            boolean activeFlag) {
        this.layoutDirection = layoutDirection;
        this.orientation = orientation;

        boolean flipChanged = false;
        if (this.isFlipped != isFlipped) {
            this.isFlipped = isFlipped;
            flipChanged = true;
        }
        boolean painterChanged = false;
        if (!vZ.j(normalPainter, painter)) {
            normalPainter = painter;
            painterChanged = true;
        }
        if (flipChanged || (painterChanged && !isFlipped)) {
            iC cache = drawCache;
            if (cache != null) {
                G0(cache);
            }
            drawCache = null;
            refreshDrawCache();
        }
        // activeFlag must be stored before computeReversed runs, since that method reads it.
        this.activeFlag = activeFlag;
        this.enabledFlag = enabledFlag;
        this.measurePolicy = measurePolicy;
        this.measureStyle = contentScale;
        this.alignment = alignment;
        this.reversed = computeReversed();
        // Before v0 creates drawNode, state is only stored here; v0 later builds the child from
        // it.
        if (drawNode != null) {
            drawNode.a1(this.resolvePainter(),
                    alignment, measurePolicy,
                    contentScale, orientation,
                    this.layoutDirection,
                    enabledFlag,
                    this.reversed);
        }
    }

    @Override
    public void Z() {
        // Any new value from g21.t clears flippedPainter and rebuilds the cache; reversed is sent
        // unchanged.
        z6 config = (z6) g21.t(this, lq0.a);
        if (!vZ.j(config, localValue)) {
            localValue = config;
            flippedPainter = null;
            iC cache = drawCache;
            if (cache != null) {
                G0(cache);
            }
            drawCache = null;
            refreshDrawCache();

            if (drawNode != null) {
                drawNode.a1(
                        resolvePainter(),
                        this.alignment,
                        this.measurePolicy,
                        this.measureStyle,
                        this.orientation,
                        this.layoutDirection,
                        enabledFlag,
                        reversed
                );
            }
        }
    }

    @Override
    public boolean s0() {
        return false;
    }

    @Override
    public void v0() {
        reversed = computeReversed();
        refreshDrawCache();
        // The child is built only once; later changes reach it through a1.
        if (drawNode == null) {
            DI0 density = this.layoutDirection;
            y6 resolvePainter = resolvePainter();
            GM placeMeasurePolicy = this.measurePolicy;
            Ep0 placeOrientation = this.orientation;
            boolean autoMirror = enabledFlag;
            boolean reversed = this.reversed;
            pj0 measureStyle = this.measureStyle;
            Yl alignment = this.alignment;
            CI0 node = new CI0(resolvePainter, alignment, placeMeasurePolicy, measureStyle, placeOrientation, density, autoMirror, reversed);

            F0(node);
            drawNode = node;
        }
    }


    @Override
    public void x0() {
        // The cache reference is kept, so a later refreshDrawCache registers it again instead of
        // resolving the painter.
        if (drawCache != null) {
            G0(drawCache);
        }
    }

    @Override
    public void y0() {
        boolean reversed = computeReversed();
        // Only a changed result is pushed. updateState, given an unchanged flip and painter, skips
        // the cache rebuild and still calls a1.
        if (this.reversed != reversed) {
            this.reversed = reversed;
            DI0 currentDensity = this.layoutDirection;
            Ep0 currentOrientation = this.orientation;
            boolean isFlipped = this.isFlipped;
            y6 painter = this.normalPainter;
            boolean autoMirror = this.enabledFlag;
            boolean activeFlag = this.activeFlag;
            GM measurePolicy = this.measurePolicy;
            pj0 measureStyle = this.measureStyle;
            updateState(painter, this.alignment, measurePolicy, measureStyle, currentOrientation, currentDensity, isFlipped, autoMirror, activeFlag);
        }
    }


}
