/*
 * Parcelable holding one boolean, written as a single int field inside an object header, with
 * CREATOR built from IndexedCreator(13).
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag2 extends SafeParcelBase {
    public static final Parcelable.Creator<ParcelableFlag2> CREATOR = new IndexedCreator(13);
    public final boolean enabled;

    public ParcelableFlag2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = RangeFactory.beginObjectHeader(parcel, 20293);
        RangeFactory.writeHeader(parcel, 2, 4);
        // True is written as 1 and false as 0, after a field header given the values 2 and 4.
        parcel.writeInt(this.enabled ? 1 : 0);
        RangeFactory.finishObjectHeader(parcel, header);
    }
}
