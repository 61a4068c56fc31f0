/*
 * Draws an animated ring progress indicator as a draw callback. invoke reads three animated
 * floats, turns the progress fraction into a sweep in degrees, and draws two arcs on a canvas
 * rotated by the sum of the start and end animations. Colors, stroke, start angle and offset are
 * fixed at construction, so only the animations change the picture between calls.
 */
package unnamed;

public final class RingProgressDrawer implements Callback {
    public final float sweepOffset;
    public final AnimatedFloat sweepAnim;
    public final int direction;
    public final float startAngle;
    public final AnimatedFloat startAnim;
    public final AnimatedFloat endAnim;
    public final long arcColor;
    public final StrokeStyle strokeStyle;
    public final long trackColor;

    public RingProgressDrawer(AnimatedFloat sweepAnim, int ringDir, float startAngle, float sweepOffset, AnimatedFloat gapStart, AnimatedFloat gapEnd, long arcColor, StrokeStyle strokeWidth, long trackColor) {
        this.sweepAnim = sweepAnim;
        this.direction = ringDir;
        this.startAngle = startAngle;
        this.sweepOffset = sweepOffset;
        this.startAnim = gapStart;
        this.endAnim = gapEnd;
        this.arcColor = arcColor;
        this.strokeStyle = strokeWidth;
        this.trackColor = trackColor;
    }

    @Override
    public Object invoke(Object dp) {
        long arcColor = this.arcColor;
        StrokeStyle strokeStyle = this.strokeStyle;
        long trackColor = this.trackColor;

        DrawScope drawScope = (DrawScope) dp;

        // Turns the progress fraction into degrees: 0.25 becomes 90.
        float sweep = ((Number) this.sweepAnim.state.getValue()).floatValue() * 360.0f;
        boolean isDefaultDirection = ComposerUpdates.isEqual(this.direction, 0);
        // Example: a start angle of 10 and a toPx result of 100 give 10 / (100 × π) × 360 ≈ 11.46
        // degrees of gap.
        float angle = this.startAngle;
        // Boşluk uzunluğu, halkanın çevresine göre dereceye çevrilir.
        float gap = (!isDefaultDirection
                && !(Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.getSize() >> 32)))
                ? angle + this.sweepOffset : angle)
                / ((float) (drawScope.toPx(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) * 3.141592653589793d)) * 360.0f;
        float startValue = ((Number) this.startAnim.state.getValue()).floatValue();
        float rotation = startValue + (((Number) this.endAnim.state.getValue()).floatValue());
        long center = drawScope.getCenter();
        DrawTransform drawTransform = drawScope.getDrawContext();
        long previousSize = drawTransform.getSize();
        drawTransform.getCanvas().save();
        try {
            ((ParcelWriter) drawTransform.transform).rotate(center, rotation);
            // With sweep 90 and gap 11.46, the arcColor arc starts at 101.46 and runs 247.08
            // degrees, which leaves 11.46 degrees clear on each side of the 0–90 trackColor arc.
            // min(sweep, gap) shrinks the gaps to nothing at sweep 0, when this arc covers the
            // full 360.
            ArcDrawer.drawArc(drawScope, Math.min(sweep, gap) + sweep, 360.0f - sweep - Math.min(sweep, gap) * 2.0f, arcColor, strokeStyle);
            ArcDrawer.drawArc(drawScope, 0.0f, sweep, trackColor, strokeStyle);
        } finally {
            // Runs even if drawing throws, handing back the size captured before the save.
            DrawTransformState.resetAndSeek(drawTransform, previousSize);
        }
        return Unit.INSTANCE;
    }
}
