/*
 * Picks the scroll feedback backend for a NestedScrollView once, at construction. It uses
 * PlatformScrollFeedback on API 35 and above, and otherwise a ProtoKeyDispatcher built with 1.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollBackendHolder {
    public final ScrollFeedback backend;

    public ScrollBackendHolder(NestedScrollView scrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            backend = new PlatformScrollFeedback(scrollView);
        } else {
            backend = new ProtoKeyDispatcher(1);
        }
    }
}
