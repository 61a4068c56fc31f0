/*
 * One Function1 class holds four blocks that each read the current float from one Animatable, and
 * type chooses between them. Type 0 sets layer alpha, 1 sets horizontal scale, 2 draws a filled
 * bar behind content, and any other value shifts the layer up. invoke expects a DrawScope for type
 * 2 and a GraphicsLayerScope otherwise; the wrong scope throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;

public final class GraphicsLayerBlock implements Function1 {

    public final int type;
    public final Animatable valueProvider;

    public GraphicsLayerBlock(Animatable valueProvider, int type) {
        this.type = type;
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (type) {
            case 0:
                {
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) p0;
                    Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    layerScope.setAlpha(((Number) valueProvider.getValue()).floatValue());
                    LayerMath.setCompositingStrategy(layerScope, 1);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) p0;
                    float value = ((Number) valueProvider.getValue()).floatValue();
                    // The X scale is the ratio of two widths computed from the same value, so
                    // equal widths give a scale of 1.
                    float scaled = LayerMath.scaledWidth(layerScope, value);
                    float base = LayerMath.baseWidth(layerScope, value);
                    // Avoid dividing by zero when the base size is empty.
                    layerScope.setScaleX(base == 0.0F ? 1.0F : scaled / base);
                    LayerMath.setTransformOrigin(layerScope);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DrawScope drawScope = (DrawScope) p0;
                    Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                    CommonUtils.drawRect(drawScope, Colors.fromLong(3875536895L), 0L, 0L, 0.0F, 126);
                    long color = Colors.fromInt(855638016);
                    long size = CommonUtils.size(drawScope);
                    // Width comes from the high 32 bits of the packed size; height comes from the
                    // low 32 bits below.
                    float width = Float.intBitsToFloat((int) (CommonUtils.size(drawScope) >> 32));
                    // The bar fills a fraction of the width. A value of 0.5 on a 200-pixel-wide
                    // area gives a filled width of 100, and values outside 0 to 1 are not clamped
                    // here.
                    float filledWidth = ((Number) valueProvider.getValue()).floatValue() * width;
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    long packedWidth = Float.floatToRawIntBits(filledWidth);
                    // Size is packed as width in the high 32 bits and height in the low 32 bits.
                    CommonUtils.drawRect(drawScope, color, 0L, Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32, 0.0F, 122);
                    return Unit.INSTANCE;
                }
            default:
                {
                    GraphicsLayerScope layerScope = (GraphicsLayerScope) p0;
                    Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                    // Negated, so a positive value moves the layer up by that many pixels.
                    layerScope.setTranslationY(-((Number) valueProvider.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
        }
    }
}
