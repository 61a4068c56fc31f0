/*
 * Parcelable pair of ParcelItem values that is compared and hashed field by field. It is written
 * as a header-framed parcel whose two fields carry ids 2 and 3, and the shared CREATOR rebuilds
 * instances from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DualValueParcel extends SafeParcelBase {
    public static final Parcelable.Creator<DualValueParcel> CREATOR = new IndexedParcelCreator(23);
    public final ParcelItem first;
    public final ParcelItem second;

    public DualValueParcel(ParcelItem first, ParcelItem second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DualValueParcel)) {
            return false;
        }
        DualValueParcel other = (DualValueParcel) obj;
        return ObjectUtils.equal(this.first, other.first) && ObjectUtils.equal(this.second, other.second);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a pair with a missing item still hashes.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginHeader must be handed to finishHeader after both fields
        // are written; ids 2 and 3 tag the first and second item.
        int startPos = MathUtils.beginHeader(parcel, 20293);
        MathUtils.writeParcelable(parcel, 2, this.first, flags);
        MathUtils.writeParcelable(parcel, 3, this.second, flags);
        MathUtils.finishHeader(parcel, startPos);
    }
}
