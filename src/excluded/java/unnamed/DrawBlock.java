/*
 * Draws a brush into the DrawingScope passed to invoke, after calling beginDraw, and takes one of
 * three paths. When filled is set it draws plainly. When the packed long in color has a first
 * float below threshold it draws clipped. Otherwise it draws at width and height with a scaled
 * size and the paint. In the two unscaled paths the long in color is used directly as the draw
 * size.
 */
package unnamed;

public final class DrawBlock implements Function1 {
    public final boolean filled;
    public final Brush brush;
    public final long color;
    public final float threshold;
    public final float offset;
    public final long width;
    public final long height;
    public final Paint paint;

    public DrawBlock(boolean filled, Brush brush, long color, float threshold, float offset, long width, long height, Paint paint) {
        this.filled = filled;
        this.brush = brush;
        this.color = color;
        this.threshold = threshold;
        this.offset = offset;
        this.width = width;
        this.height = height;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object object) {
        DrawingScope drawScope = (DrawingScope)object;
        drawScope.beginDraw();
        object = this.brush;
        long size = this.color;
        if (!this.filled) {
            float threshold = this.threshold;
            // The first float packed in the high 32 bits is compared against the threshold.
            if (Float.intBitsToFloat((int)(size >> 32)) < threshold) {
                DrawingContext drawContext = drawScope.context;
                // right and bottom are the two floats packed in the long that save() returns, each
                // reduced by offset, so the clip is inset by offset on every side. E.g. 100 and 50
                // with offset 4 give a clip of (4, 4, 96, 46).
                float right = Float.intBitsToFloat((int)(drawContext.cache.save() >> 32));
                float offset = this.offset;
                right -= offset;
                float bottom = Float.intBitsToFloat((int)(drawContext.cache.save() & 0xFFFFFFFFL)) - offset;
                CacheSlots cacheSlots = drawContext.cache;
                // saved is taken before pushLayer so the finally block can restore the cache even
                // if clipping or drawing throws.
                long saved = cacheSlots.save();
                cacheSlots.pushLayer().apply();
                try {
                    ((OnCanceledListenerAdapter)cacheSlots.canvas).clipRect(offset, offset, right, bottom, 0);
                    StringUtils2.drawBrush$default(drawScope, (Brush)object, 0L, 0L, size, null, 246);
                }
                finally {
                    UrlBuilder.restore(cacheSlots, saved);
                }
            } else {
                // Here the size is scaleDimension(size, threshold) rather than the raw packed
                // value, and width, height and paint are passed too.
                StringUtils2.drawBrush$default(drawScope, (Brush)object, this.width, this.height, ModifierFactory.scaleDimension(size, threshold), this.paint, 208);
            }
        } else {
            StringUtils2.drawBrush$default(drawScope, (Brush)object, 0L, 0L, size, null, 246);
        }
        // Returns Unit.INSTANCE on every path, because Function1 must return an object.
        return Unit.INSTANCE;
    }
}
