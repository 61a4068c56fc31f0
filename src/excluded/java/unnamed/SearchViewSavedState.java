/*
 * Parcelable saved state that adds an iconified flag to the superclass state and reports it in
 * toString.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends AbstractSavedState {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(2);
    public boolean isIconified;

    public SearchViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written as a boxed Boolean after the superclass fields, so the parcel constructor must
        // read it back with readValue in the same position.
        out.writeValue(Boolean.valueOf(isIconified));
    }

    public SearchViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // A null or non-Boolean value at this position throws when it is cast and unboxed.
        isIconified = ((Boolean) source.readValue(null)).booleanValue();
    }

    @Override
    public final String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + isIconified + "}";
    }
}
