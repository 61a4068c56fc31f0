/*
 * Handles a tap on a dialog list item by passing the tapped position to the listener stored in the
 * builder params, then closing the dialog when the params are not cancelable.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Dialog öğesine tıklandığında çalışan listener sınıfı.
 */
public final class DialogItemClickListener implements AdapterView.OnItemClickListener {

    public final AlertBuilderParams owner;
    public final DialogHolder dialogHolder;

    public DialogItemClickListener(AlertBuilderParams owner, DialogHolder dialogHolder) {
        this.owner = owner;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int which, long id) {
        AlertBuilderParams alertBuilderParams = this.owner;
        DialogInterface.OnClickListener onClickListener = alertBuilderParams.neutralButtonListener;
        DialogHolder dialogHolder = this.dialogHolder;
        // neutralButtonListener is used without a null check, so it must be set before any item
        // can be clicked; the item position arrives as which.
        onClickListener.onClick(dialogHolder.dialog, which);
        // The dialog closes only when cancelable is false; otherwise it stays open after the
        // callback.
        if (!alertBuilderParams.cancelable) {
            dialogHolder.dialog.dismiss();
        }
    }
}
