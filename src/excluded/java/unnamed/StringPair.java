/*
 * Immutable pair of strings that can be written to a Parcel, compared by both values and used as a
 * hash key.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class StringPair extends BaseParcelable {
    public static final Parcelable.Creator<StringPair> CREATOR;

    static {
        CREATOR = new ParcelCreatorFactory(18);
    }

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        return Binder2.equalsSafe(this.first, stringPair.first) && Binder2.equalsSafe(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a pair that holds null strings still hashes.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both strings go inside one header block as fields 1 and 2; reordering or renumbering
        // them changes the parcel layout.
        int beginHeader = Binder2.beginHeader(parcel, 20293);
        Binder2.writeString(parcel, 1, this.first);
        Binder2.writeString(parcel, 2, this.second);
        Binder2.endHeader(parcel, beginHeader);
    }
}
