/*
 * Result carrying a list of entries and an optional text, which it can write to a Parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class StatusResultParcel extends Data2 implements Result {
    public static final Parcelable.Creator<StatusResultParcel> CREATOR = new ResultCreator(6);
    public final ArrayList entries;
    public final String text;

    public StatusResultParcel(String str, ArrayList arrayList) {
        this.entries = arrayList;
        this.text = str;
    }

    @Override
    public final Status getStatus() {
        // Status.e is reported when text is non-null and Status.o when it is null; the entries
        // list plays no part.
        return this.text != null ? Status.e : Status.o;
    }

    @Override
    public final void writeToParcel(Parcel dest, int i10) {
        // Fields 1 and 2 are written between beginHeader and endHeader, which receives the
        // position that beginHeader returned.
        int v = Binder2.beginHeader(dest, 20293);
        Binder2.writeTypedList(dest, 1, this.entries);
        Binder2.writeString(dest, 2, this.text);
        Binder2.endHeader(dest, v);
    }
}
