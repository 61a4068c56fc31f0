/*
 * Text span that applies an MC draw style to the paint. zH.a selects fill, an LG0 selects stroke
 * with its width, miter, join and cap, and any other style throws Cp.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class NC extends CharacterStyle implements UpdateAppearance {
    public final MC a;

    public NC(MC style) {
        this.a = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint makes the call a no-op.
        if (textPaint != null) {
            zH fill = zH.a;
            MC style = this.a;
            if (hV.q(style, fill)) {
                textPaint.setStyle(Paint.Style.FILL);
                return;
            }
            if (!(style instanceof LG0)) {
                throw new Cp();
            }
            textPaint.setStyle(Paint.Style.STROKE);
            LG0 stroke = (LG0) style;
            textPaint.setStrokeWidth(stroke.a);
            textPaint.setStrokeMiter(stroke.b);
            int join = stroke.d;
            // Join code d maps 0 to MITER, 1 to ROUND and 2 to BEVEL as tested by yk0.k, with
            // MITER for any other code. Cap code c maps the same way to BUTT, ROUND and SQUARE,
            // with BUTT as the default.
            textPaint.setStrokeJoin(yk0.k(join, 0) ? Paint.Join.MITER : yk0.k(join, 1) ? Paint.Join.ROUND : yk0.k(join, 2) ? Paint.Join.BEVEL : Paint.Join.MITER);
            int cap = stroke.c;
            textPaint.setStrokeCap(mk0.c(cap, 0) ? Paint.Cap.BUTT : mk0.c(cap, 1) ? Paint.Cap.ROUND : mk0.c(cap, 2) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            stroke.getClass();
            // Any earlier path effect is cleared.
            textPaint.setPathEffect(null);
        }
    }
}
