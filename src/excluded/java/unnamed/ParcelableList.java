/*
 * Parcelable wrapper around a list of items, whose equality ignores order and duplicates and whose
 * hash is built from the set of items to match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

public final class ParcelableList extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableList> CREATOR = new ParcelCreator(26);
    public final ArrayList items;

    public ParcelableList(ArrayList items) {
        K61.i(items);
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ParcelableList)) {
            return false;
        }
        // Each list must contain all of the other's items, so [a, a, b] equals [b, a].
        return this.items.containsAll(((ParcelableList) obj).items) && ((ParcelableList) obj).items.containsAll(this.items);
    }

    @Override
    public final int hashCode() {
        // Hashing a HashSet of the items keeps equal lists, such as [a, a, b] and [b, a], at the
        // same hash.
        return Arrays.hashCode(new Object[]{new HashSet(this.items)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened before the list is written and closed afterwards with the returned
        // position; the list is stored under field id 1.
        int writeHeader = Binder2.beginHeader(parcel, 20293);
        Binder2.writeTypedList(parcel, 1, this.items);
        Binder2.finishHeader(parcel, writeHeader);
    }
}
