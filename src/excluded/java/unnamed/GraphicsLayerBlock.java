package unnamed;

/**
 * The type selects which layer or draw block runs, and each block reads the current value at the
 * moment it is invoked.
 */
public final class GraphicsLayerBlock implements Callback {

    public final int type;
    public final ValueProvider valueProvider;

    public GraphicsLayerBlock(ValueProvider valueProvider, int type) {
        this.type = type;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                {
                    LayerScope layerScope = (LayerScope) p0;
                    Checks.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    layerScope.setAlpha(((Number) valueProvider.getValue()).floatValue());
                    layerScope.setCompositingStrategy(1);
                    return UnitResult.INSTANCE;
                }
            case 1:
                {
                    LayerScope layerScope = (LayerScope) p0;
                    float value = ((Number) valueProvider.getValue()).floatValue();
                    float scaled = LayerMath.scaledWidth(layerScope, value);
                    float base = LayerMath.baseWidth(layerScope, value);
                    // Avoid dividing by zero when the base size is empty.
                    layerScope.setScaleX(base == 0.0F ? 1.0F : scaled / base);
                    layerScope.setTransformOrigin(LayerMath.ORIGIN);
                    return UnitResult.INSTANCE;
                }
            case 2:
                {
                    DrawingScope drawScope = (DrawingScope) p0;
                    Checks.checkNotNullParameter(drawScope, "$this$drawBehind");
                    // A full-size background is drawn first, then the filled part is drawn over it
                    // from the same corner.
                    CommonUtils.drawRect(drawScope, Colors.fromLong(3875536895L), 0L, 0L, 0.0F, 126);
                    long color = Colors.fromInt(855638016);
                    long size = drawScope.getSize();
                    float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                    // The value is a fraction of the width and is not clamped. Example: 0.25 on a
                    // 400-wide scope fills 100.
                    float filledWidth = ((Number) valueProvider.getValue()).floatValue() * width;
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    long packedWidth = Float.floatToRawIntBits(filledWidth);
                    // Size is packed as width in the high 32 bits and height in the low 32 bits.
                    CommonUtils.drawRect(drawScope, color, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32, 0.0F, 122);
                    return UnitResult.INSTANCE;
                }
            default:
                {
                    LayerScope layerScope = (LayerScope) p0;
                    Checks.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    // The value is negated, so a positive value moves the layer up: 12 gives
                    // translationY -12.
                    layerScope.setTranslationY(-((Number) valueProvider.getValue()).floatValue());
                    return UnitResult.INSTANCE;
                }
        }
    }
}
