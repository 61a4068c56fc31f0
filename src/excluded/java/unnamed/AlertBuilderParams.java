/*
 * Holds the settings gathered for building an alert dialog: title, icon, up to two buttons with
 * their click listeners, an item source with its data and click listener, a custom content or
 * title view, and a checked index. Only the themed context and the inflater taken from it are
 * fixed at construction; every other field stays public and mutable.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

public final class AlertBuilderParams {
    public final LayoutInflater inflater;
    public CharSequence title;
    public CharSequence primaryButtonText;
    public DialogInterface.OnClickListener primaryButtonListener;
    public CharSequence secondaryButtonText;
    public DialogInterface.OnClickListener secondaryButtonListener;
    public DialogItemSource itemSource;
    public Object itemData;
    public DialogInterface.OnClickListener itemClickListener;
    public View contentView;
    public boolean optionFlag;
    /**
     * Starts at -1, which is not a valid list position.
     */
    public int checkedIndex = -1;
    public View titleView;
    public final ContextThemeWrapper themedContext;
    public Drawable icon;


    public AlertBuilderParams(ContextThemeWrapper contextThemeWrapper) {
        this.themedContext = contextThemeWrapper;
        // The inflater comes from the themed context, so views it inflates use that theme.
        this.inflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
    }
}
