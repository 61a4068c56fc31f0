/*
 * Two callbacks over a shared PlaybackBuffer, chosen by classId. Id 0 draws the content and then
 * overlays a four-stop gradient that is red at the start edge when minCount is above zero and red
 * at the end edge when minCount is below limit, and blue elsewhere. Any other id applies a float
 * delta: it adds the delta and the carried fraction to minCount, clamps the sum to 0..limit, moves
 * minCount by the rounded whole part, keeps the remainder in currentValue and returns the amount
 * consumed.
 */
package unnamed;

public final class SliderHandler implements Function1 {
    public final int classId;
    public final PlaybackBuffer buffer;

    public SliderHandler(PlaybackBuffer playbackBuffer, int i) {
        this.classId = i;
        this.buffer = playbackBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z;
        float f;
        float f2;
        PlaybackBuffer playbackBuffer = this.buffer;
        switch (this.classId) {
            case 0:
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                Intrinsics.checkNotNullParameter(contentDrawer, "$this$drawWithContent");
                contentDrawer.drawContent();
                // When limit is zero or negative, nothing is drawn beyond the content.
                if (playbackBuffer.limit.getIntValue() > 0) {
                    // The edge width is 22 converted to pixels, divided by the float held in the
                    // low 32 bits of the packed draw size, which gives a fraction of that
                    // dimension.
                    float px = contentDrawer.toPx(22) / Float.intBitsToFloat((int) (contentDrawer.drawContext.drawParams.getSize() & 4294967295L));
                    if (playbackBuffer.minCount.getIntValue() > 0) {
                        f2 = px;
                    } else {
                        f2 = 0.0f;
                    }
                    if (playbackBuffer.minCount.getIntValue() >= playbackBuffer.limit.getIntValue()) {
                        f = 0.0f;
                    } else {
                        f = px;
                    }
                    // The stops sit at 0, f2, 1 - f and 1; a zero width collapses that edge so it
                    // stays blue.
                    Pair2 pair2 = new Pair2(Float.valueOf(0.0f), new ColorValue(f2 > 0.0f ? ColorValue.Red : ColorValue.Blue));
                    Pair2 pair22 = new Pair2(Float.valueOf(f2), new ColorValue(ColorValue.Blue));
                    Pair2 pair23 = new Pair2(Float.valueOf(1.0f - f), new ColorValue(ColorValue.Blue));
                    StringUtils2.drawGradient(contentDrawer, ListUtils.listOf(new Pair2[]{pair2, pair22, pair23, new Pair2(Float.valueOf(1.0f), new ColorValue(f > 0.0f ? ColorValue.Red : ColorValue.Blue))}), 0L, 0L, 0.0f, null, 6, 62);
                }
                return Unit.INSTANCE;
            default:
                float floatValue = ((Float) obj).floatValue();
                float intValue = playbackBuffer.minCount.getIntValue();
                float f3 = playbackBuffer.currentValue;
                // Example: delta 1.3, minCount 4 and carry 0.4 give 5.7. With limit 10 there is no
                // clamp, 1.7 is applied, minCount becomes 6, the carry becomes about -0.3, and 1.3
                // is returned.
                float f4 = floatValue + intValue + f3;
                float clamp = MathUtils.clamp(f4, 0.0f, playbackBuffer.limit.getIntValue());
                // With limit 5, the 5.7 from the example clamps to 5, so 1.0 is applied and 1.0 is
                // returned instead of 1.3.
                if (f4 == clamp) {
                    z = true;
                } else {
                    z = false;
                }
                // Measured from the old count, so it also includes the previous carry.
                float intValue2 = clamp - playbackBuffer.minCount.getIntValue();
                int roundToInt = Math.round(intValue2);
                playbackBuffer.minCount.setIntValue(playbackBuffer.minCount.getIntValue() + roundToInt);
                // The rounding remainder, at most half a unit either way, is kept for the next
                // call.
                playbackBuffer.currentValue = intValue2 - roundToInt;
                // When the target was clamped only the applied part is reported as consumed.
                if (!z) {
                    floatValue = intValue2;
                }
                return Float.valueOf(floatValue);
        }
    }
}
