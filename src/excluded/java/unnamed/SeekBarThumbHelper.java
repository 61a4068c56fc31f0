/*
 * Adds to the seek bar's attribute handling a second drawable, held in thumb, that is drawn once
 * at each step of the track. loadAttributes reads the platform drawable, the extra drawable and
 * its tint list and mode; applyTint applies whichever tint was given, and drawTicks stamps the
 * extra drawable across the track.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.syvatia.app.R;

public final class SeekBarThumbHelper extends SeekBarHelperBase {

    public final SeekBarView seekBar;
    public Drawable thumb;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = null;
    public boolean hasTintList = false;
    public boolean hasTintMode = false;

    public SeekBarThumbHelper(SeekBarView seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }

    @Override
    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadAttributes(attrs, R.attr.seekBarStyle);

        SeekBarView seekBar = this.seekBar;
        Context context = seekBar.getContext();
        int[] attrMap = SeekBarStyleable.ATTRS;
        // Styled attributes are resolved with seekBarStyle as the default style attribute, and
        // their data is saved on the view before any value is read.
        CanvasState rawAttrs = CanvasState.obtainStyledAttributes(context, attrs, attrMap, R.attr.seekBarStyle);
        StyleableHelper.saveAttributeData(seekBar, seekBar.getContext(), attrMap, attrs, (TypedArray) rawAttrs.typedArray, R.attr.seekBarStyle);

        Drawable drawableFromPlatform = rawAttrs.getDrawable(0);
        if (drawableFromPlatform != null) {
            seekBar.setThumb(drawableFromPlatform);
        }

        Drawable compatDrawable = rawAttrs.getDrawableOrNull(1);

        // The previous drawable's callback is cleared so it no longer invalidates the seek bar.
        // The new drawable gets the bar as its callback, along with the bar's layout direction and
        // current drawable state.
        Drawable drawable = this.thumb;
        if (drawable != null) {
            drawable.setCallback(null);
        }

        this.thumb = compatDrawable;
        if (compatDrawable != null) {
            compatDrawable.setCallback(seekBar);
            Drawable d = this.thumb;
            d.setLayoutDirection(seekBar.getLayoutDirection());
            if (d.isStateful()) {
                d.setState(seekBar.getDrawableState());
            }
            applyTint();
        }

        seekBar.invalidate();

        TypedArray ta = (TypedArray) rawAttrs.typedArray;
        // Index 3 holds the tint mode and index 2 the tint list. The has flags record that each
        // one was given, so applyTint leaves alone whatever the attributes did not set.
        if (ta.hasValue(3)) {
            PorterDuff.Mode current = this.tintMode;
            int modeInt = ta.getInt(3, -1);
            current = TintModeUtils.parseTintMode(modeInt, current);
            this.tintMode = current;
            hasTintMode = true;
        }

        if (ta.hasValue(2)) {
            tintList = rawAttrs.getColorStateList(2);
            hasTintList = true;
        }

        // The typed array is recycled only after every read. applyTint then runs again so that a
        // tint read after the drawable was set still takes effect.
        rawAttrs.recycle();
        applyTint();
    }

    public final void applyTint() {
        Drawable current = this.thumb;
        if (current != null) {
            if (this.hasTintList || this.hasTintMode) {
                // mutate gives this drawable its own state, so the tint does not spread to other
                // users of the same drawable resource.
                this.thumb = current.mutate();
                if (this.hasTintList) {
                    this.thumb.setTintList(this.tintList);
                }
                if (this.hasTintMode) {
                    this.thumb.setTintMode(this.tintMode);
                }
                if (this.thumb.isStateful()) {
                    this.thumb.setState(this.seekBar.getDrawableState());
                }
            }
        }
    }

    public final void drawTicks(Canvas canvas) {
        int width;
        int height;
        float spacing;
        if (this.thumb != null) {
            SeekBarView seekBar = this.seekBar;
            int max = seekBar.getMax();
            if (max > 1) {
                width = this.thumb.getIntrinsicWidth();
                height = this.thumb.getIntrinsicHeight();

                // A negative intrinsic size means none, so a half-size of 1 pixel is used; for
                // example, width 20 gives bounds from -10 to 10, centred on the origin.
                width = width >= 0 ? width / 2 : 1;
                height = height >= 0 ? height / 2 : 1;

                this.thumb.setBounds(-width, -height, width, height);

                width = seekBar.getWidth() - seekBar.getPaddingLeft() - seekBar.getPaddingRight();
                // The padded track width is split into max equal gaps, and nothing is drawn when
                // max is 0 or 1. For example, width 300 with max 3 gives spacing 100 and marks at
                // 0, 100, 200 and 300, one for each value from 0 to max.
                spacing = ((float) width) / ((float) max);

                width = canvas.save();
                canvas.translate((float) seekBar.getPaddingLeft(), (float) (seekBar.getHeight() / 2));

                for (height = 0; height <= max; ++height) {
                    this.thumb.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(width);
            }
        }
    }
}
