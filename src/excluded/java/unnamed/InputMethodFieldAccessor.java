/*
 * Reads and clears InputMethodManager internals through three reflected Field objects supplied by
 * the caller, turning access failures into false or null instead of exceptions.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccessor {
    public final Field objectField;
    public final Field viewField;
    public final Field servedViewField;

    public InputMethodFieldAccessor(Field field, Field field2, Field field3) {
        super();
        this.objectField = field;
        this.viewField = field2;
        this.servedViewField = field3;
    }

    @Override
    public final boolean clearServedView(InputMethodManager inputMethodManager) {
        try {
            // Writing null detaches the manager from its served view; a false result tells the
            // caller the field could not be written.
            this.servedViewField.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }

    @Override
    public final Object getServedObject(InputMethodManager inputMethodManager) {
        try {
            return this.objectField.get(inputMethodManager);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        try {
            // A null result also covers a field value that is not a View.
            return (View) this.viewField.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }
}
