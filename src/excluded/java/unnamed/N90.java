/*
 * Popup dismiss listener that forwards each dismissal to its owner's c method.
 */
package unnamed;

import android.widget.PopupWindow;

public final class N90 implements PopupWindow.OnDismissListener {
    public final P90 a;

    public N90(P90 owner) {
        this.a = owner;
    }

    @Override
    public final void onDismiss() {
        this.a.c();
    }
}
