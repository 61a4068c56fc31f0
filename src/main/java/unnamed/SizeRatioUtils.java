/*
 * Size comparison helper, plus a case-insensitive pattern that matches mp4, m3u8 or webm path
 * segments containing takedown-related words.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class SizeRatioUtils {

    public static final Regex takedownPattern = new Regex("(?i)/[^/?#]*(telif|copyright|dmca|removed|kaldirildi|takedown)[^/?#]*\\.(mp4|m3u8|webm)");

    public static boolean isSimilarSize(int reference, int candidate, boolean strict) {
        boolean similar = true;
        // A non-positive size on either side is treated as unknown and always counts as similar.
        if (reference <= 0 || candidate <= 0) {
            return true;
        }
        int difference = Math.abs(candidate - reference);
        double ratio = (double)difference / (double)reference;
        if (!strict) {
            // Lenient mode allows a difference of up to half the reference: 100 vs 150 passes with
            // ratio 0.5, and 100 vs 151 fails.
            if (ratio > 0.5) {
                similar = false;
            }
            return similar;
        }
        // Strict mode fails only when both limits are exceeded. 100 vs 130 gives difference 30 and
        // ratio 0.3, so it fails. 20 vs 28 passes because a difference of 8 is within the margin
        // of 10.
        if (difference > 10 && ratio > 0.25) {
            similar = false;
        }
        return similar;
    }
}
