/*
 * Builds a text style partway between a start style and an end style, using the fraction read from
 * fractionState on each run. It then provides that style, with the current background color, to a
 * remembered content lambda. Sizes, spacing, colors, weight, baseline shift, transforms, indents
 * and shadows are interpolated numerically, and the remaining properties go through lerpDiscrete
 * as whole values. A property missing (null) on one side is first replaced by a neutral default,
 * so both endpoints exist before blending. When animated is set, the content color from
 * contentColorState is copied over the blended style afterwards.
 */
package unnamed;

public final class TextStyleTransition implements Function2 {
    public final FilterSet endStyle;
    public final FilterSet startStyle;
    public final StateHolder backgroundColorState;
    public final boolean animated;
    public final LayoutSpec content;
    public final StateHolder contentColorState;
    public final StateHolder fractionState;
    public final InteractionSourceHolder interactionSource;

    public TextStyleTransition(FilterSet startStyle, FilterSet endStyle, StateHolder fractionState, StateHolder backgroundColorState, boolean animated, StateHolder contentColorState, LayoutSpec content, InteractionSourceHolder interactionSource) {
        this.startStyle = startStyle;
        this.endStyle = endStyle;
        this.fractionState = fractionState;
        this.backgroundColorState = backgroundColorState;
        this.animated = animated;
        this.contentColorState = contentColorState;
        this.content = content;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object recomposeScope, Object changed) {
        Composer composer = (Composer) recomposeScope;
        int changedInt = ((Number) changed).intValue();
        // With changed = 2, shouldRun is false and forceFlag is 0, so shouldExecute can let the
        // group skip; changed = 3 gives shouldRun true.
        boolean shouldRun = (changedInt & 3) != 2;
        int forceFlag = changedInt & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
            // Reading the fraction from state during composition ties recomposition of this lambda
            // to changes in that state.
            float fraction = ((Number) this.fractionState.state.getValue()).floatValue();
            FilterSet start = this.startStyle;
            FilterSet end = this.endStyle;
            SpanStyleData startSpan = start.spanStyle;
            ForegroundStyle startForeground = startSpan.foreground;
            SpanStyleData endSpan = end.spanStyle;
            ForegroundStyle endForeground = endSpan.foreground;
            // Foreground is chosen by kind: two plain colors are blended, two brushes take the
            // brush branch, and a color paired with a brush is handled as one discrete value in
            // the final else; foreground stays UnspecifiedForeground when the result is
            // unspecified or the brush is null.
            boolean startIsBrush = startForeground instanceof BrushForeground;
            ForegroundStyle foreground = UnspecifiedForeground.INSTANCE;
            if (!startIsBrush && !(endForeground instanceof BrushForeground)) {
                long color = GraphicsUtils.lerpColor(startForeground.color(), endForeground.color(), fraction);
                // 16L marks an unspecified color
                if (color != 16L) {
                    foreground = new SolidForeground(color);
                }
            } else if (startIsBrush && endForeground instanceof BrushForeground) {
                BrushForeground startBrush = (BrushForeground) startForeground;
                ShaderBrushValue startShader = startBrush.brush;
                BrushForeground endBrush = (BrushForeground) endForeground;
                // The brush itself is not blended, only its alpha is interpolated, and a
                // solid-color brush is collapsed back to a plain color with that alpha applied.
                BrushValue brush = (BrushValue) Lerp.lerpDiscrete(fraction, startShader, endBrush.brush);
                float alpha = MathUtils.lerp(startBrush.alpha, endBrush.alpha, fraction);
                if (brush != null) {
                    if (brush instanceof SolidColorBrush) {
                        long color = ComposeSupport.modulateAlpha(((SolidColorBrush) brush).color, alpha);
                        if (color != 16L) {
                            foreground = new SolidForeground(color);
                        }
                    } else {
                        // Any brush kind other than solid color or shader ends in
                        // NoBranchMatchedException.
                        if (!(brush instanceof ShaderBrushValue)) {
                            throw new NoBranchMatchedException();
                        }
                        ShaderBrushValue shader = (ShaderBrushValue) brush;
                        foreground = new BrushForeground(shader, alpha);
                    }
                }
            } else {
                foreground = (ForegroundStyle) Lerp.lerpDiscrete(fraction, startForeground, endForeground);
            }
            FontFamilyValue fontFamily = (FontFamilyValue) Lerp.lerpDiscrete(fraction, startSpan.fontFamily, endSpan.fontFamily);
            long fontSize = Lerp.lerpTextUnit(startSpan.fontSize, endSpan.fontSize, fraction);
            FontWeightValue startWeightOrNull = startSpan.fontWeight;
            // Missing weights count as NORMAL, so a style without a weight still animates from or
            // to a concrete weight.
            FontWeightValue startWeight = startWeightOrNull == null ? FontWeightValue.NORMAL : startWeightOrNull;
            FontWeightValue endWeightOrNull = endSpan.fontWeight;
            FontWeightValue endWeight = endWeightOrNull == null ? FontWeightValue.NORMAL : endWeightOrNull;
            // Clamping keeps the constructor argument within 1..1000: a lerped result of 1300
            // becomes 1000 and one of 0 becomes 1.
            int weight = RangeUtils.coerceIn(MathUtils.lerpInt(fraction, startWeight.weight, endWeight.weight), 1, 1000);
            FontWeightValue fontWeight = new FontWeightValue(weight);
            FontStyleValue fontStyle = (FontStyleValue) Lerp.lerpDiscrete(fraction, startSpan.fontStyle, endSpan.fontStyle);
            FontSynthesisValue fontSynthesis = (FontSynthesisValue) Lerp.lerpDiscrete(fraction, startSpan.fontSynthesis, endSpan.fontSynthesis);
            String featureSettings = (String) Lerp.lerpDiscrete(fraction, startSpan.fontFeatureSettings, endSpan.fontFeatureSettings);
            long letterSpacing = Lerp.lerpTextUnit(startSpan.letterSpacing, endSpan.letterSpacing, fraction);
            BaselineShiftValue startShift = startSpan.baselineShift;
            // A missing baseline shift on either side counts as a multiplier of 0.
            float startShiftValue = startShift != null ? startShift.multiplier : 0.0F;
            BaselineShiftValue endShift = endSpan.baselineShift;
            float baselineShift = MathUtils.lerp(startShiftValue, endShift != null ? endShift.multiplier : 0.0F, fraction);
            // endTransform starts as NONE and doubles as the default for a missing start
            // transform. It is replaced only when the end style has its own transform, so scaleX
            // and skewX always blend between two real transforms.
            GeometricTransform endTransform = GeometricTransform.NONE;
            GeometricTransform startTransform = startSpan.geometricTransform;
            if (startTransform == null) {
                startTransform = endTransform;
            }
            GeometricTransform endTransformOrNull = endSpan.geometricTransform;
            if (endTransformOrNull != null) {
                endTransform = endTransformOrNull;
            }
            float scaleX = MathUtils.lerp(startTransform.scaleX, endTransform.scaleX, fraction);
            float skewX = MathUtils.lerp(startTransform.skewX, endTransform.skewX, fraction);
            GeometricTransform geometricTransform = new GeometricTransform(scaleX, skewX);
            LocaleListValue localeList = (LocaleListValue) Lerp.lerpDiscrete(fraction, startSpan.localeList, endSpan.localeList);
            // Background uses the same color interpolation as a plain foreground color.
            long background = GraphicsUtils.lerpColor(startSpan.background, endSpan.background, fraction);
            TextDecorationValue decoration = (TextDecorationValue) Lerp.lerpDiscrete(fraction, startSpan.textDecoration, endSpan.textDecoration);
            ShadowValue startShadow = startSpan.shadow;
            ShadowValue endShadow = endSpan.shadow;
            ShadowValue shadow;
            // When only one side has a shadow, a copy of it with alpha 0 and the same offset and
            // blur stands in for the missing side, so the shadow fades in or out in place rather
            // than appearing at full strength; with neither side set, the result has no shadow.
            if (startShadow == null && endShadow == null) {
                shadow = null;
            } else if (startShadow == null) {
                long transparent = ColorValue.withAlpha(endShadow.color, 0.0F);
                long offset = endShadow.offset;
                float blurRadius = endShadow.blurRadius;
                shadow = ShadowUtils.lerp(new ShadowValue(transparent, offset, blurRadius), endShadow, fraction);
            } else if (endShadow == null) {
                long transparent = ColorValue.withAlpha(startShadow.color, 0.0F);
                long offset = startShadow.offset;
                float blurRadius = startShadow.blurRadius;
                shadow = ShadowUtils.lerp(startShadow, new ShadowValue(transparent, offset, blurRadius), fraction);
            } else {
                shadow = ShadowUtils.lerp(startShadow, endShadow, fraction);
            }
            PlatformSpanStyleValue startPlatform = startSpan.platformStyle;
            // The platform span style is null only when both sides lack one; otherwise the start's
            // object is kept, or DEFAULT when the start has none.
            PlatformSpanStyleValue platformStyle = startPlatform == null && endSpan.platformStyle == null ? null : startPlatform == null ? PlatformSpanStyleValue.DEFAULT : startPlatform;
            DrawStyleValue drawStyle = (DrawStyleValue) Lerp.lerpDiscrete(fraction, startSpan.drawStyle, endSpan.drawStyle);
            BaselineShiftValue shiftValue = new BaselineShiftValue(baselineShift);
            SpanStyleData span = new SpanStyleData(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing, shiftValue, geometricTransform, localeList, background, decoration, shadow, platformStyle, drawStyle);
            ParagraphData startParagraph = start.paragraphStyle;
            // Int-valued paragraph properties are wrapped in their value types to pass through
            // lerpDiscrete, then unwrapped through value.
            TextAlignValue startAlign = new TextAlignValue(startParagraph.textAlign);
            ParagraphData endParagraph = end.paragraphStyle;
            int textAlign = ((TextAlignValue) Lerp.lerpDiscrete(fraction, startAlign, new TextAlignValue(endParagraph.textAlign))).value;
            TextDirectionValue startDirection = new TextDirectionValue(startParagraph.textDirection);
            int textDirection = ((TextDirectionValue) Lerp.lerpDiscrete(fraction, startDirection, new TextDirectionValue(endParagraph.textDirection))).value;
            long lineHeight = Lerp.lerpTextUnit(startParagraph.lineHeight, endParagraph.lineHeight, fraction);
            TextIndentValue startIndent = startParagraph.textIndent;
            // Missing indents count as NONE, and first-line and remaining-line indents are blended
            // separately.
            if (startIndent == null) {
                startIndent = TextIndentValue.NONE;
            }
            TextIndentValue endIndent = endParagraph.textIndent;
            if (endIndent == null) {
                endIndent = TextIndentValue.NONE;
            }
            long firstLine = Lerp.lerpTextUnit(startIndent.firstLine, endIndent.firstLine, fraction);
            long restLine = Lerp.lerpTextUnit(startIndent.restLine, endIndent.restLine, fraction);
            TextIndentValue textIndent = new TextIndentValue(firstLine, restLine);
            PlatformParagraphValue paragraphPlatform = startParagraph.platformStyle;
            PlatformParagraphValue endParagraphPlatform = endParagraph.platformStyle;
            // When both sides are missing, the result stays null. Otherwise a missing side becomes
            // DEFAULT, and a new object is built only when includeFontPadding differs; when it
            // matches, the start's object (or DEFAULT) is used unchanged, including its emoji
            // support.
            if (paragraphPlatform == null && endParagraphPlatform == null) {
                paragraphPlatform = null;
            } else {
                PlatformParagraphValue defaultPlatform = PlatformParagraphValue.DEFAULT;
                if (paragraphPlatform == null) {
                    paragraphPlatform = defaultPlatform;
                }
                if (endParagraphPlatform == null) {
                    endParagraphPlatform = defaultPlatform;
                }
                boolean startPadding = paragraphPlatform.includeFontPadding;
                boolean endPadding = endParagraphPlatform.includeFontPadding;
                if (startPadding != endPadding) {
                    EmojiMatchValue startEmoji = new EmojiMatchValue(paragraphPlatform.emojiSupport);
                    int emojiSupport = ((EmojiMatchValue) Lerp.lerpDiscrete(fraction, startEmoji, new EmojiMatchValue(endParagraphPlatform.emojiSupport))).value;
                    boolean includeFontPadding = (Boolean) Lerp.lerpDiscrete(fraction, startPadding, endPadding);
                    paragraphPlatform = new PlatformParagraphValue(emojiSupport, includeFontPadding);
                }
            }
            LineHeightStyleValue lineHeightStyle = (LineHeightStyleValue) Lerp.lerpDiscrete(fraction, startParagraph.lineHeightStyle, endParagraph.lineHeightStyle);
            LineBreakValue startLineBreak = new LineBreakValue(startParagraph.lineBreak);
            int lineBreak = ((LineBreakValue) Lerp.lerpDiscrete(fraction, startLineBreak, new LineBreakValue(endParagraph.lineBreak))).value;
            HyphensValue startHyphens = new HyphensValue(startParagraph.hyphens);
            int hyphens = ((HyphensValue) Lerp.lerpDiscrete(fraction, startHyphens, new HyphensValue(endParagraph.hyphens))).value;
            TextMotionValue textMotion = (TextMotionValue) Lerp.lerpDiscrete(fraction, startParagraph.textMotion, endParagraph.textMotion);
            ParagraphData paragraph = new ParagraphData(textAlign, textDirection, lineHeight, textIndent, paragraphPlatform, lineHeightStyle, lineBreak, hyphens, textMotion);
            FilterSet style = new FilterSet(span, paragraph);
            // With animated set, the content color from contentColorState is applied to a copy of
            // the blended style; otherwise the blended style is used as is.
            FilterSet resolvedStyle = this.animated ? FilterSet.copy(style, ((ColorValue) this.contentColorState.state.getValue()).value, 0L, null, null, 0L, 0L, null, null, 16777214)
                    : style;
            // The background color and the style go to TextStyleProvider together with a content
            // lambda remembered under a fixed key, which wraps content and interactionSource.
            long backgroundColor = ((ColorValue) this.backgroundColorState.state.getValue()).value;
            LayoutSpec content = this.content;
            InteractionSourceHolder interactionSource = this.interactionSource;
            TextStyleProvider.provide(backgroundColor, resolvedStyle, ComposableLambdas.rememberLambda(1157484991, new ContentLambda(5, content, interactionSource), composer), composer, 384);
        } else {
            // When execution is not needed, skipToGroupEnd keeps this group's previous output.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
