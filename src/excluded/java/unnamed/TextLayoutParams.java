/*
 * Value object for the settings that shape text layout: a TextPaint, a text direction, a break
 * strategy and a hyphenation frequency. Two instances are equal when their paints agree attribute
 * by attribute, not by paint identity, so separately built paints with the same styling match.
 * Locale comparison and hashing use the locale list on API 24 and above and the single locale
 * below it, and toString adds font variation settings on API 26 and above.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {

    /**
     * Read on every equals, hashCode and toString call, so changing this paint after construction
     * changes what they return.
     */
    public final TextPaint paint;

    public final TextDirectionHeuristic textDirection;

    public final int breakStrategy;

    public final int hyphenationFrequency;

    @Override
    public final boolean equals(Object object) {
        boolean equals;
        if (object == this) {
            return true;
        }
        if (!(object instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams other = (TextLayoutParams) object;
        int sdk_int = Build.VERSION.SDK_INT;
        // The int fields are compared first, and the paint attributes are checked only when both
        // match.
        if (this.breakStrategy == other.breakStrategy && this.hyphenationFrequency == other.hyphenationFrequency) {
            TextPaint textPaint = this.paint;
            // Floats are compared with ==, so NaN never matches and 0.0 matches -0.0.
            if (textPaint.getTextSize() == other.paint.getTextSize() &&
                    textPaint.getTextScaleX() == other.paint.getTextScaleX() &&
                    textPaint.getTextSkewX() == other.paint.getTextSkewX() &&
                    textPaint.getLetterSpacing() == other.paint.getLetterSpacing() &&
                    textPaint.isElegantTextHeight() == other.paint.isElegantTextHeight() &&
                    TextUtils.equals(textPaint.getFontFeatureSettings(), other.paint.getFontFeatureSettings()) &&
                    textPaint.getFlags() == other.paint.getFlags()) {
                if (sdk_int >= 24) {
                    if (!textPaint.getTextLocales().equals(other.paint.getTextLocales())) {
                        return false;
                    }
                } else if (!textPaint.getTextLocale().equals(other.paint.getTextLocale())) {
                    return false;
                }
                // A null typeface equals only another null typeface.
                if (textPaint.getTypeface() == null) {
                    equals = other.paint.getTypeface() == null;
                } else {
                    equals = textPaint.getTypeface().equals(other.paint.getTypeface());
                }
                // The direction heuristic is compared by reference.
                return equals && this.textDirection == other.textDirection;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        TextDirectionHeuristic textDirectionHeuristic = this.textDirection;
        int sdk_int = Build.VERSION.SDK_INT;
        int hyphenation = this.hyphenationFrequency;
        int strategy = this.breakStrategy;
        TextPaint textPaint = this.paint;
        // Hashes the attributes that equals compares, picking the locale list or the single locale
        // by API level in the same way.
        if (sdk_int >= 24) {
            return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(), textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocales(), textPaint.getTypeface(), textPaint.isElegantTextHeight(), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(hyphenation));
        }
        return Objects.hash(textPaint.getTextSize(), textPaint.getTextScaleX(), textPaint.getTextSkewX(), textPaint.getLetterSpacing(), textPaint.getFlags(), textPaint.getTextLocale(), textPaint.getTypeface(), textPaint.isElegantTextHeight(), textDirectionHeuristic, Integer.valueOf(strategy), Integer.valueOf(hyphenation));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        StringBuilder append = sb.append("textSize=");
        TextPaint textPaint = this.paint;
        append.append(textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        int sdk_int = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        if (sdk_int >= 24) {
            sb.append(", textLocale=" + textPaint.getTextLocales());
        } else {
            sb.append(", textLocale=" + textPaint.getTextLocale());
        }
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings appear only here, on API 26 and above, and take no part in
        // equals or hashCode.
        if (sdk_int >= 26) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection).append(", breakStrategy=" + this.breakStrategy).append(", hyphenationFrequency=" + this.hyphenationFrequency).append("}");
        return sb.toString();
    }

    /**
     * Copies the four settings out of a PrecomputedText.Params, a class present from API 28.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.paint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    /**
     * Stores the four arguments unchanged on every API level.
     */
    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int breakStrategy, int hyphenationFrequency) {
        PrecomputedText.Params.Builder newPrecomputedParamsBuilder;
        int sdk_int = Build.VERSION.SDK_INT;
        if (sdk_int >= 29) {
            newPrecomputedParamsBuilder = TextApi.newPrecomputedParamsBuilder(textPaint);
            TextApi.buildParams(newPrecomputedParamsBuilder.setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(textDirectionHeuristic));
        }
        this.paint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }
}
