/*
 * Replaces a run of text with one glyph taken from the rasterizer's font. getSize reads the 16-bit
 * values at fields 14 and 12 of the rasterizer's font table, scales field 14 to the paint's line
 * height, stores the scale and the scaled field 12 value in width, and hands back the paint's own
 * metrics. draw then uses that width for an optional background rectangle, merges any other
 * character styles into a reusable paint, swaps in the glyph font's typeface, draws two chars at
 * the rasterizer's index and restores the typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * Created on first need and reused on later draw calls, so merging other styles does not
     * allocate a new TextPaint each time.
     */
    public TextPaint cachedPaint;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final GlyphRasterizer rasterizer;
    public float scale;
    /**
     * Width from the last getSize call; -1 until getSize has run.
     */
    public short width;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        Checks.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
        this.width = (short) -1;
        this.scale = 1.0f;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint myPaint;
        // True when the incoming paint is drawn with unchanged; false when other styles were
        // merged into cachedPaint.
        boolean workaround_usesBgColor = false;
        if (text instanceof Spanned) {
            CharacterStyle[] spans2 = ((Spanned) text).getSpans(start, end, CharacterStyle.class);
            // If the only character style over the range is this span, there is nothing to merge
            // and the incoming paint is used.
            if (spans2.length == 0 || (spans2.length == 1 && spans2[0] == this)) {
                myPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
                workaround_usesBgColor = true;
            } else {
                TextPaint myPaint2 = this.cachedPaint;
                if (myPaint2 == null) {
                    myPaint2 = new TextPaint();
                    this.cachedPaint = myPaint2;
                }
                myPaint2.set(paint);
                int i = 0;
                int length = spans2.length;
                while (i < length) {
                    CharacterStyle span = spans2[i];
                    // Only spans that are not MetricAffectingSpan apply their draw state, so text
                    // size and metrics stay those of the incoming paint.
                    if (!(span instanceof MetricAffectingSpan)) {
                        span.updateDrawState(myPaint2);
                    }
                    i++;
                }
                myPaint = myPaint2;
            }
        } else {
            myPaint = paint instanceof TextPaint ? (TextPaint) paint : null;
            workaround_usesBgColor = true;
        }
        // A bgColor of 0 means no background. Otherwise a filled rectangle of the span's width is
        // drawn, and color and style are put back so the paint is not left changed.
        if (myPaint != null && myPaint.bgColor != 0) {
            float right = width + x;
            int colorBak = myPaint.getColor();
            Paint.Style styleBak = myPaint.getStyle();
            myPaint.setColor(myPaint.bgColor);
            myPaint.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, top, right, bottom, myPaint);
            myPaint.setStyle(styleBak);
            myPaint.setColor(colorBak);
        }
        NullGuard.instance();
        // When the incoming paint is not a TextPaint, myPaint is null but the flag is true, so
        // drawing still uses the non-null incoming paint.
        Paint workaround_drawingPaint = workaround_usesBgColor ? paint : myPaint;
        GlyphFont font = this.rasterizer.font;
        Typeface workaround_fontFace = (Typeface) font.typeface;
        Typeface workaround_savedTypeface = workaround_drawingPaint.getTypeface();
        workaround_drawingPaint.setTypeface(workaround_fontFace);
        // Each glyph takes two chars in the font's char array, so index 3 starts at offset 6.
        int start2 = this.rasterizer.index * 2;
        canvas.drawText((char[]) font.chars, start2, 2, x, y, workaround_drawingPaint);
        workaround_drawingPaint.setTypeface(workaround_savedTypeface);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Line height is descent minus ascent; for example ascent -40 and descent 10 give 50.
        paint.getFontMetricsInt(this.fontMetrics);
        float emSize = Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent) * 1.0f;
        FontTable table = this.rasterizer.table();
        int emOffset = table.fieldOffset(14);
        // A field offset of 0 means the field is absent and reads as 0. With height 50 and a field
        // 14 value of 500, the scale is 0.1.
        this.scale = emSize / (emOffset != 0 ? ((ByteBuffer) table.buffer).getShort(emOffset + table.position) : (short) 0);
        // Alan 14 yeniden okunuyor; değer kullanılmıyor.
        FontTable table2 = this.rasterizer.table();
        int emOffset2 = table2.fieldOffset(14);
        if (emOffset2 != 0) {
            ((ByteBuffer) table2.buffer).getShort(emOffset2 + table2.position);
        }
        FontTable table3 = this.rasterizer.table();
        int widthOffset = table3.fieldOffset(12);
        // Width is the field 12 value times the scale, cut to a short; 600 × 0.1 gives 60, and an
        // absent field gives 0.
        short s = (short) (int) ((widthOffset != 0 ? ((ByteBuffer) table3.buffer).getShort(widthOffset + table3.position) : (short) 0) * this.scale);
        this.width = s;
        // fm may be null when only the width is wanted; when given, it gets the paint's metrics,
        // so the span leaves the line height unchanged.
        if (fm != null) {
            fm.ascent = this.fontMetrics.ascent;
            fm.descent = this.fontMetrics.descent;
            fm.top = this.fontMetrics.top;
            fm.bottom = this.fontMetrics.bottom;
        }
        return s;
    }
}
