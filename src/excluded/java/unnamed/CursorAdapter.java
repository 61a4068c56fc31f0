package unnamed;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * List adapter backed by a Cursor; rows come from the cursor only while dataValid is set.
 */
public abstract class CursorAdapter extends BaseAdapter implements Filterable {
    public boolean autoRequery;
    public ChangeObserver changeObserver;
    public boolean dataValid;
    public AdapterDataObserver dataSetObserver;
    public Cursor cursor;
    public CursorFilter filter;
    public int rowIdColumn;

    /**
     * Swaps cursors and closes the old one; passing the current cursor again does nothing and
     * closes nothing.
     */
    public void changeCursor(final Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            oldCursor = null;
        }
        else {
            // Observers move from the old cursor to the new one so updates keep arriving only from
            // the cursor in use.
            if (oldCursor != null) {
                if (this.changeObserver != null) {
                    oldCursor.unregisterContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.changeObserver != null) {
                    cursor.registerContentObserver(this.changeObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                // The new cursor must have an _id column, or this throws after observers are
                // already registered.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            }
            else {
                // A null cursor empties the adapter and reports the data as invalidated rather
                // than changed.
                this.rowIdColumn = -1;
                this.dataValid = false;
                this.notifyDataSetInvalidated();
            }
        }
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public final int getCount() {
        if (this.dataValid && this.cursor != null) {
            return this.cursor.getCount();
        }
        return 0;
    }
    
    public abstract String convertToString(final Cursor p0);
    
    @Override
    public View getDropDownView(final int n, final View view, final ViewGroup viewGroup) {
        // Rows are not built while the cursor is invalid; a null view is returned.
        if (!this.dataValid) {
            return null;
        }
        this.cursor.moveToPosition(n);
        View newView;
        if (view == null) {
            // Drop-down rows are inflated from the concrete adapter's layout
            final LayoutCursorAdapter adapter = (LayoutCursorAdapter) this;
            final int layout = adapter.dropDownLayout;
            newView = adapter.inflater.inflate(layout, viewGroup, false);
        }
        else {
            newView = view;
        }
        this.bindView(newView, this.cursor);
        return newView;
    }
    
    @Override
    public final Filter getFilter() {
        // Created lazily once and reused on later calls.
        if (this.filter == null) {
            final CursorFilter cursorFilter = new CursorFilter();
            cursorFilter.adapter = this;
            this.filter = cursorFilter;
        }
        return this.filter;
    }
    
    @Override
    public final Object getItem(final int n) {
        if (this.dataValid && this.cursor != null) {
            this.cursor.moveToPosition(n);
            // Returns the shared cursor moved to the row, not a copy, so a later move changes what
            // the caller sees.
            return this.cursor;
        }
        return null;
    }
    
    @Override
    public final long getItemId(final int n) {
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(n)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        // 0 stands for an invalid cursor or an unreachable position.
        return 0L;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        if (!this.dataValid) {
            // Unlike getDropDownView, an invalid cursor or a bad position is an error here.
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(n)) {
            throw new IllegalStateException(HashUtil.concat(n, "couldn't move cursor to position "));
        }
        View newView;
        if (view == null) {
            newView = this.newView(viewGroup);
        }
        else {
            newView = view;
        }
        this.bindView(newView, this.cursor);
        return newView;
    }
    
    public abstract void bindView(final View p0, final Cursor p1);
    
    public abstract View newView(final ViewGroup p0);
}
