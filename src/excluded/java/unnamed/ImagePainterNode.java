/*
 * Draws a painter source through a PainterDelegate, keeping the intrinsic size and the mirroring
 * switch in observable states created at construction. setAlpha and setColorFilter only store
 * values, and onDraw reads them on every pass; an explicit color filter takes priority over the
 * delegate's own. When mirroring is on and the layout is right-to-left, drawing happens inside a
 * saved canvas state that is restored afterwards.
 */
package unnamed;

public final class ImagePainterNode extends PainterBase {

    public final PreferenceValue sizeState;
    public final PainterDelegate delegate;
    public final PreferenceValue dirtyFlag;
    public final PreferenceValue isRtl;

    public float alpha;
    public ColorFilterHolder colorFilter;

    public ImagePainterNode(PainterSource painterSource) {
        SizeUtils initialSize = new SizeUtils(0L);
        this.sizeState = AppUtils.createMutableState(initialSize);
        this.isRtl = AppUtils.createMutableState(Boolean.FALSE);
        PainterDelegate delegate = new PainterDelegate(painterSource);
        delegate.f = new NodeCallback(this, 27);
        this.delegate = delegate;
        this.dirtyFlag = new PreferenceValue(Unit.a, MutationPolicy.p);
        this.alpha = 1.0f;
    }

    @Override // unnamed.PainterBase
    public final boolean setAlpha(float f) {
        this.alpha = f;
        return true;
    }

    @Override // unnamed.PainterBase
    public final boolean setColorFilter(ColorFilterHolder colorFilterHolder) {
        this.colorFilter = colorFilterHolder;
        return true;
    }

    @Override // unnamed.PainterBase
    public final long getIntrinsicSizePacked() {
        // Returns the packed long held by the SizeUtils in sizeState, which starts as 0.
        return ((SizeUtils) this.sizeState.getValue()).a;
    }

    @Override // unnamed.PainterBase
    public final void onDraw(NodeDrawScope drawScope) {
        boolean mirrored = ((Boolean) this.isRtl.getValue()).booleanValue();
        PainterDelegate delegate = this.delegate;
        // Both conditions are required: isRtl alone does nothing in a left-to-right layout, and a
        // right-to-left layout alone draws unmirrored.
        if (mirrored && drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
            // Flip horizontally for right-to-left layouts.
            CanvasScope drawContext = drawScope.a;
            long size = drawContext.f0();
            CanvasState CanvasState = drawContext.b;
            long savedState = CanvasState.A();
            CanvasState.p().h();
            try {
                ParcelWriter parcelWriter = (ParcelWriter) CanvasState.b;
                parcelWriter.t(-1.0f, 1.0f, size);
                float f = this.alpha;
                ColorFilterHolder filter = this.colorFilter;
                if (filter == null) {
                    filter = (ColorFilterHolder) delegate.g.getValue();
                }
                delegate.e(drawScope, f, filter);
            } finally {
                GeneralUtils.resetAndSeek(CanvasState, savedState);
            }
        } else {
            float f2 = this.alpha;
            ColorFilterHolder filter2 = this.colorFilter;
            if (filter2 == null) {
                filter2 = (ColorFilterHolder) delegate.g.getValue();
            }
            delegate.e(drawScope, f2, filter2);
        }
        // The value is discarded; only the read of dirtyFlag happens here.
        this.dirtyFlag.getValue();
    }
}
