/*
 * Adapter that exposes an Android LocaleList through LocaleListHolder; each method delegates to
 * the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListHolder {
    public final LocaleList list;

    /**
     * The argument must be a LocaleList, or the cast throws ClassCastException at construction.
     */
    public LocaleListWrapper(Object list) {
        this.list = (LocaleList) list;
    }

    @Override
    public final String getLanguageTags() {
        return list.toLanguageTags();
    }

    @Override
    public final Object unwrap() {
        return list;
    }

    /**
     * Equality compares the wrapped lists, so two wrappers over equal lists are equal, and
     * hashCode, taken from the list, stays consistent with that.
     */
    @Override
    public final boolean equals(Object other) {
        return list.equals(((LocaleListHolder) other).unwrap());
    }

    @Override
    public final Locale get(int index) {
        return list.get(index);
    }

    @Override
    public final int hashCode() {
        return list.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final String toString() {
        return list.toString();
    }
}
