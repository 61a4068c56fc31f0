/*
 * Focus listener that swaps the view's background and resets its scale to 1. On gaining focus it
 * shows labelView with the view's content description; on losing focus it hides the label unless
 * clearButton is focused.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final GradientDrawable focusedBackground;
    public final Drawable unfocusedBackground;
    public final TextView labelView;
    /**
     * Must not be null, since it is checked on every loss of focus; labelView may be null.
     */
    public final ImageButton clearButton;

    public FocusBackgroundListener(GradientDrawable focusedBackground, Drawable unfocusedBackground, TextView labelView, ImageButton clearButton) {
        this.focusedBackground = focusedBackground;
        this.unfocusedBackground = unfocusedBackground;
        this.labelView = labelView;
        this.clearButton = clearButton;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.setBackground(hasFocus ? this.focusedBackground : this.unfocusedBackground);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        TextView textView = this.labelView;
        if (hasFocus) {
            if (textView != null) {
                textView.setText(view.getContentDescription());
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        } else if (!this.clearButton.hasFocus()) {
            Object labelText = textView != null ? textView.getText() : null;
            // The label is hidden only while it still shows this view's description, so a label
            // already rewritten by a newly focused view stays visible.
            if (Intrinsics.areEqual(labelText, view.getContentDescription()) && textView != null) {
                textView.setVisibility(View.GONE);
            }
        }
    }
}
