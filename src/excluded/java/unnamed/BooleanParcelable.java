/*
 * Wraps one boolean as a Parcelable value. Equality and hashing depend on that boolean alone, and
 * it is written as a single int field between header calls on rn0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcelable extends Y0 {

    public static final Parcelable.Creator<BooleanParcelable> CREATOR = new Qf1(27);

    public final boolean value;

    public BooleanParcelable(boolean z) {
        this.value = Boolean.valueOf(z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcelable)) {
            return false;
        }
        return this.value == ((BooleanParcelable) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // rn0.M returns the position that rn0.N later needs to close the header, so the two calls
        // must surround every field write.
        int headerPosition = rn0.M(parcel, 20293);
        rn0.J(parcel, 1, 4);
        // The boolean is stored as 1 or 0.
        parcel.writeInt(this.value ? 1 : 0);
        rn0.N(parcel, headerPosition);
    }
}
