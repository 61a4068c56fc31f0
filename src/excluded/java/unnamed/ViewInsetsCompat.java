/*
 * Static helpers for View insets, background tint, elevation and nested scrolling, most forwarding
 * directly to the View method. Insets listeners are also kept in view tags, and a set
 * tag_compat_insets_dispatch tag stops the platform listener from being replaced.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.syvatia.app.R;

public abstract class ViewInsetsCompat {
    public static void dispatchToCallback(WindowInsets windowInsets, View v) {
        // The listener stored under the animation-callback tag gets the insets; without one,
        // nothing happens.
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) v.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(v, windowInsets);
        }
    }

    /**
     * Without platform insets in after, the local insets are cleared and after is returned
     * unchanged.
     */
    public static InsetsWrapper computeSystemWindowInsets(View view, InsetsWrapper after, Rect outLocalInsets) {
        WindowInsets insets = after.toWindowInsets();
        if (insets != null) {
            return InsetsWrapper.wrap(view, view.computeSystemWindowInsets(insets, outLocalInsets));
        }
        outLocalInsets.setEmpty();
        return after;
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintList(View view, ColorStateList tintList) {
        view.setBackgroundTintList(tintList);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode tintMode) {
        view.setBackgroundTintMode(tintMode);
    }

    public static void setElevation(View view, float f) {
        view.setElevation(f);
    }

    public static void setOnApplyWindowInsetsListener(View view, InsetsListener listener) {
        ListenerWrapper listenerWrapper = listener != null ? new ListenerWrapper(view, listener) : null;
        // Below API level 30 the wrapper is also saved in the tag_on_apply_window_listener tag,
        // and null is saved when listener is null.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listenerWrapper);
        }
        // When the compat-dispatch tag is present, the platform listener is left as it is.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listenerWrapper != null) {
            view.setOnApplyWindowInsetsListener(listenerWrapper);
        } else {
            // With no listener, the callback stored under the animation-callback tag, which may be
            // null, is installed instead.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }

    public static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }
}
