/*
 * One SuspendFunction1 class covers three separate lambdas, picked by kind. Kind 0 filters map
 * entries, kind 1 fills a rectangle with an alpha read on each call, and every other kind draws
 * two diagonal lines on a canvas. The long field and the key take a different meaning in each
 * branch.
 */
package unnamed;

import java.util.Map;

public final class CompositeLambda implements SuspendFunction1 {
    public final int kind;
    public final long timestampMs;
    public final Object key;

    /**
     * The two-argument form fixes kind 0, where key is the string that the entry filter excludes.
     */
    public CompositeLambda(String value, long timestampMs) {
        this.kind = 0;
        this.key = value;
        this.timestampMs = timestampMs;
    }

    public CompositeLambda(int value, long timestampMs, Object key) {
        this.kind = value;
        this.timestampMs = timestampMs;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String entryKey = (String) entry.getKey();
                Pair2 pair = (Pair2) entry.getValue();
                // Entries other than the current key whose job is finished and which are older than ten minutes
                return Boolean.valueOf(!entryKey.equals(key) && !((CoroutineJob) pair.b).isActive() && timestampMs - ((ListState) ((Marker4) (UserSnapshot) pair.a).getValue()).updatedAt > 600000);

            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                float alpha = ((Number) ((Action) key).invoke()).floatValue();
                StringUtils2.drawRect(measureScope, timestampMs, 0L, 0L, alpha, 118);
                return Unit.INSTANCE;
            default:
                MeasureScope Canvas = (MeasureScope) obj;
                Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
                // Packs two floats into one long, with x in the high 32 bits and y in the low 32,
                // giving the point (1, 1).
                long Offset = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
                // The end point is the canvas size minus one on each axis, unpacked and repacked
                // the same way, so a 100 by 50 canvas gives (99, 49).
                long sizeOffset = ((long)(Float.floatToRawIntBits(Float.intBitsToFloat((int)(Canvas.getSize()>>32)) - 1.0f)) << 32)
                        | (Float.floatToRawIntBits(Float.intBitsToFloat((int)(Canvas.getSize() & 4294967295L)) - 1.0f) & 4294967295L);
                StringUtils2.drawLine(Canvas, ((Boolean)((MutableState2)key).getValue()).booleanValue() ? Defaults4.primaryColor : ColorDefaults.secondary, Offset, sizeOffset, Canvas.toPx(5), 1, 480);
                // Drawn after the 5px line, so this 2px line, drawn with the long field, sits on
                // top of it.
                StringUtils2.drawLine(Canvas, timestampMs, Offset, sizeOffset, Canvas.toPx(2), 1, 480);
                return Unit.INSTANCE;
        }
    }
}
