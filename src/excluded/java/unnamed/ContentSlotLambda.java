/*
 * Renders a clickable surface as one layout node whose children come from the captured $content
 * lambda. The constructor stores ten captured values. invoke combines the modifier, colors,
 * elevation, border and click handling into one modifier chain. It then emits a box node aligned
 * top-start and sets its measure policy, locals, key hash and modifier in that order. Finally it
 * calls $content inside the node before closing it.
 */
package unnamed;

public final class ContentSlotLambda implements Function2 {
    public final ThemeHolder $modifier;
    public final float $tonalElevation;
    public final Shape $textStyle;
    public final long $surfaceColor;
    public final BorderStroke $alignment;
    public final Action2 $painter;
    public final boolean $enabled;
    public final Action $onClick;
    public final float $shadowElevation;
    public final LayoutSpec $content;

    public ContentSlotLambda(ThemeHolder modifier, Shape textStyle, long surfaceColor, float tonalElevation, BorderStroke alignment, Action2 painter, boolean enabled, Action onClick, float shadowElevation, LayoutSpec content) {
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$surfaceColor = surfaceColor;
        this.$tonalElevation = tonalElevation;
        this.$alignment = alignment;
        this.$painter = painter;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$shadowElevation = shadowElevation;
        this.$content = content;
    }

    /**
     * The int argument packs flags: changed is true unless its low two bits equal binary 10, and
     * skipFlag is bit 0. For 2, changed is false and skipFlag is 0; for 3, changed is true and
     * skipFlag is 1. Both go to S, which picks between emitting the node and calling V.
     */
    @Override // unnamed.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) obj).intValue();
        boolean changed = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        if (composerImpl.S(skipFlag, changed)) {
            LocalHolder sizeLocal = SharedCaches.sizeLocal;
            MinimumInteractiveModifier interactive = MinimumInteractiveModifier.INSTANCE;
            // The caller's modifier comes first, then MinimumInteractiveModifier, and that chain
            // is what the surface call receives along with shape, color, border and the shadow
            // value.
            ThemeHolder sized = this.$modifier.then(interactive);
            long color = SurfaceKt.e(this.$surfaceColor, this.$tonalElevation, composer2);
            Object density = composerImpl.j(CompositionLocalsKt.h);
            float shadowElevation = this.$shadowElevation;
            float shadowPx = ((Density) density).T(shadowElevation);
            ThemeHolder surface = SurfaceKt.d(sized, this.$textStyle, color, this.$alignment, shadowPx);
            RippleFactory ripple = Ripples.ripple(0.0F, 7);
            boolean enabled = this.$enabled;
            // Click handling wraps the surface chain: $painter, the ripple, $enabled and $onClick
            // go to ClickableKt.t, and childSemantics wraps the result.
            ThemeHolder clickable = SemanticsModifiers.childSemantics(ClickableKt.t(surface, this.$painter, ripple, enabled, null, this.$onClick, 24));
            MeasurePolicy measurePolicy = BoxKt.d(HandlerKey.topStart, true);
            int keyHash = FeatureFlags.currentKeyHash(composer2);
            Input2 locals = composerImpl.l();
            ThemeHolder materialized = Base64Decoder.materialize(composer2, clickable);
            UiNodeHolder.companion.getClass();
            NodeConstructor nodeFactory = UiNodeSetters.nodeFactory;
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }
            NodeUpdater.set(composer2, UiNodeSetters.measurePolicy, measurePolicy);
            NodeUpdater.set(composer2, UiNodeSetters.compositionLocals, locals);
            NodeSetter setKeyHash = UiNodeSetters.keyHash;
            if (composerImpl.S || !hV.q(composerImpl.P(), keyHash)) {
                PatternFactory.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer2, UiNodeSetters.modifier, materialized);
            // The content lambda gets 0 as its int argument; under the bit test above, 0 has low
            // bits 00, so changed would be true.
            Integer zero = 0;
            this.$content.invoke(composer2, zero);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
