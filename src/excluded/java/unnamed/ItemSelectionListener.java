/*
 * Forwards AdapterView selection events to a target whose type depends on kind: kind 0 expects a
 * ListPopupWindow and any other kind a SearchView. The cast fails on the first event if the target
 * does not match its kind.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ItemSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onNothingSelectedInPopup(AdapterView adapterView) {
    }

    private final void onNothingSelectedInSearch(AdapterView adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                // -1 is AdapterView.INVALID_POSITION; only a real position makes the popup's
                // drop-down list show its selection again, and a missing list is ignored.
                if (position != -1) {
                    DropDownListView dropDownList = ((ListPopupWindow) this.target).mDropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                ((SearchView) this.target).p(position);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // Both helper methods have empty bodies, so this does nothing for any kind.
        switch (this.kind) {
            case 0:
                this.onNothingSelectedInPopup(adapterView);
                return;
            default:
                this.onNothingSelectedInSearch(adapterView);
                return;
        }
    }
}
