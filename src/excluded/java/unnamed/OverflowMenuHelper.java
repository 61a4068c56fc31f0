/*
 * Popup helper for an overflow menu presenter, running in one of two modes fixed by the
 * constructor used: mode 1 for the main overflow menu and mode 0 for a submenu. Both constructors
 * hand the presenter's popupCallback to the popup, and dismiss clears the matching popup reference
 * on the presenter before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.syvatia.app.R;

public final class OverflowMenuHelper extends AnchoredPopupHelper {

    public final int mode;

    public final OverflowMenuPresenter owner;

    public OverflowMenuHelper(OverflowMenuPresenter presenter, Context context, MenuModel menuBuilder, View view) {
        super(R.attr.actionOverflowMenuStyle, menuBuilder, context, view, true);
        this.mode = 1;
        this.owner = presenter;
        dropDownGravity = 8388613;
        // The callback is stored in presenterCallback and attached to the popup only if one
        // already exists; with no popup yet, only the field is set.
        OverflowPopupCallback callback = (OverflowPopupCallback) (presenterCallback = presenter.popupCallback);
        AnchoredPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        // Mode 0 only clears submenuPopup. Mode 1 also closes the whole menu with close(true) when
        // a menu is set, then clears overflowPopup.
        switch (mode) {
            case 0:
                OverflowMenuPresenter submenuOwner = this.owner;
                submenuOwner.submenuPopup = null;
                submenuOwner.getClass();
                super.dismiss();
                return;
            default:
                OverflowMenuPresenter overflowOwner = this.owner;
                MenuModel menu = overflowOwner.menu;
                if (menu != null) {
                    menu.close(true);
                }
                overflowOwner.overflowPopup = null;
                super.dismiss();
                return;
        }
    }

    public OverflowMenuHelper(OverflowMenuPresenter presenter, Context context, SubMenuModel subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, subMenu, context, view, false);
        this.mode = 0;
        this.owner = presenter;
        // A submenu whose item is not an action button anchors to the overflow button, or to the
        // menu view when there is no overflow button; otherwise the view passed in stays the
        // anchor.
        if (!subMenu.item.isActionButton()) {
            View overflowButton = presenter.overflowButton;
            anchorView = overflowButton == null ? (View) presenter.menuView : overflowButton;
        }
        OverflowPopupCallback callback = (OverflowPopupCallback) (presenterCallback = presenter.popupCallback);
        AnchoredPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
