/*
 * Draws up to five segments of a progress track through ContentRenderer.drawSegment. Where each
 * segment sits comes from the current values of four ET animations, read from their c flows. A gap
 * fraction f is worked out from offset and the drawing area's size and kept between neighbouring
 * segments. The start, middle, end and final values decide whether each segment is drawn and where
 * it begins and ends. The fourth argument alternates between firstDuration and secondDuration, and
 * height and flags go to every draw unchanged.
 */
package unnamed;

public final class FadeAnimationApplier implements BM {
    public final int flags;
    public final float offset;
    public final ET startAnimation;
    public final long firstDuration;
    public final ET middleAnimation;
    public final long secondDuration;
    public final ET endAnimation;
    public final ET finalAnimation;

    public FadeAnimationApplier(int flags, float offset, ET startAnimation, long firstDuration, ET middleAnimation, long secondDuration, ET endAnimation, ET finalAnimation) {
        this.flags = flags;
        this.offset = offset;
        this.startAnimation = startAnimation;
        this.firstDuration = firstDuration;
        this.middleAnimation = middleAnimation;
        this.secondDuration = secondDuration;
        this.endAnimation = endAnimation;
        this.finalAnimation = finalAnimation;
    }

    @Override
    public final Object invoke(Object obj) {
        LC scope = (LC) obj;
        // scope.f() packs two float bit patterns in one long: the masked low 32 bits give height,
        // and the high 32 bits, read with >> 32, give the width used below.
        float height = Float.intBitsToFloat((int) (scope.f() & 4294967295L));
        int flags = this.flags;
        boolean matchesDefault = mk0.c(flags, 0);
        float offset = this.offset;
        // Offset as a fraction of the width; the height is added unless the default flag is set or the area is taller than wide
        float f = (!matchesDefault
                && !(Float.intBitsToFloat((int) (4294967295L & scope.f())) > Float.intBitsToFloat((int) (scope.f() >> 32)))
                ? offset + scope.N(height) : offset) / scope.N(Float.intBitsToFloat((int) (scope.f() >> 32)));
        // f is a fraction of the track; e.g. if offset plus scope.N(height) is 8 and scope.N of
        // the width is 200, f is 0.04.
        ET et = this.startAnimation;
        float startValue = ((Number) et.c.getValue()).floatValue();
        // The first segment runs from start plus f to 1, or from 0 while start is 0, and is
        // skipped once start is within f of 1; e.g. f 0.04 and start 0.3 draw 0.34 to 1.0.
        float limit = 1.0f - f;
        MutableFlow startFlow = et.c;
        long firstDuration = this.firstDuration;
        if (startValue < limit) {
            ContentRenderer.drawSegment(scope, ((Number) startFlow.getValue()).floatValue() > 0.0f ? ((Number) startFlow.getValue()).floatValue() + f : 0.0f, 1.0f, firstDuration, height, flags);
        }
        float currentStart = ((Number) startFlow.getValue()).floatValue();
        ET et2 = this.middleAnimation;
        float startGap = currentStart - ((Number) et2.c.getValue()).floatValue();
        MutableFlow middleFlow = et2.c;
        long secondDuration = this.secondDuration;
        // Drawn only while the middle value trails the start value, covering the stretch between
        // them.
        if (startGap > 0.0f) {
            ContentRenderer.drawSegment(scope, ((Number) startFlow.getValue()).floatValue(), ((Number) middleFlow.getValue()).floatValue(), secondDuration, height, flags);
        }
        float middleValue = ((Number) middleFlow.getValue()).floatValue();
        ET et3 = this.endAnimation;
        // Runs from just past end to just before middle, leaving 0 and 1 unpadded; e.g. end 0.2,
        // middle 0.6 and f 0.04 draw 0.24 to 0.56.
        if (middleValue > f) {
            ContentRenderer.drawSegment(scope, ((Number) et3.c.getValue()).floatValue() > 0.0f ? ((Number) et3.c.getValue()).floatValue() + f : 0.0f, ((Number) middleFlow.getValue()).floatValue() < 1.0f ? ((Number) middleFlow.getValue()).floatValue() - f : 1.0f, firstDuration, height, flags);
        }
        float endValue = ((Number) et3.c.getValue()).floatValue();
        ET et4 = this.finalAnimation;
        float endGap = endValue - ((Number) et4.c.getValue()).floatValue();
        MutableFlow finalFlow = et4.c;
        if (endGap > 0.0f) {
            ContentRenderer.drawSegment(scope, ((Number) et3.c.getValue()).floatValue(), ((Number) finalFlow.getValue()).floatValue(), secondDuration, height, flags);
        }
        // The closing segment starts at 0 and stops f short of the final value unless that value
        // has reached 1.
        if (((Number) finalFlow.getValue()).floatValue() > f) {
            ContentRenderer.drawSegment(scope, 0.0f, ((Number) finalFlow.getValue()).floatValue() < 1.0f ? ((Number) finalFlow.getValue()).floatValue() - f : 1.0f, firstDuration, height, flags);
        }
        return RQ0.a;
    }
}
