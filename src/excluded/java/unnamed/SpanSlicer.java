/*
 * Cuts an annotated text's style spans down to a sub-range, optionally keeping only the styles a
 * callback accepts. Kept spans are shifted so their offsets are relative to the sub-range.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanSlicer {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List slice(AnnotatedText annotatedText, int i, int i2, Callback<? super SpanStyle, Boolean> callback) {
        // An empty range, or a text with no span list, yields null rather than an empty list.
        if (i == i2) {
            return null;
        }
        List<Score<SpanStyle>> spanStyles = annotatedText.spans;
        if (spanStyles == null) {
            return null;
        }
        // A range covering the whole text needs no clamping; without a filter, the original list
        // object itself is returned.
        if (i == 0 && i2 >= annotatedText.text.length()) {
            if (callback == null) {
                return spanStyles;
            }
            ArrayList arrayList = new ArrayList(spanStyles.size());
            int size = spanStyles.size();
            for (int i3 = 0; i3 < size; i3++) {
                Score<SpanStyle> spanStyleAnnotatedStringRange = spanStyles.get(i3);
                if (((Boolean) callback.invoke(spanStyleAnnotatedStringRange.style)).booleanValue()) {
                    arrayList.add(spanStyleAnnotatedStringRange);
                }
            }
            return arrayList;
        }
        ArrayList arrayList2 = new ArrayList(spanStyles.size());
        int size2 = spanStyles.size();
        for (int i4 = 0; i4 < size2; i4++) {
            Score<SpanStyle> range = spanStyles.get(i4);
            if ((callback != null ? ((Boolean) callback.invoke(range.style)).booleanValue() : true) && overlaps(i, i2, range.start, range.end)) {
                // Example: range 2..6 and span 0..4 clamp to 2..4, then shift to 0..2.
                arrayList2.add(new Score<>(RangeClamp.clamp(range.start, i, i2) - i, range.tag, (SpanStyle) range.style, RangeClamp.clamp(range.end, i, i2) - i));
            }
        }
        return arrayList2;
    }

    /**
     * True for a proper overlap, or when either range is empty and both start at the same offset,
     * e.g. span 3..3 with range 3..5.
     */
    public static final boolean overlaps(int i, int i2, int i3, int i4) {
        return i < i4 & i3 < i2 | (i == i2 | i3 == i4) & i == i3;
    }
}
