/*
 * Parcelable built from a tb1. It keeps the source, derives primaryInfo from the item list and
 * copies the q field. writeToParcel writes these three as parcel fields 1 to 3 between Binder2.M
 * and Binder2.N.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelableDetails implements MG0 {
    public static final Parcelable.Creator<ParcelableDetails> CREATOR = new ParcelCreatorFactory(0);
    public tb1 metadata;
    public jf1 extra;
    public in1 primaryInfo;

    public ParcelableDetails() {
    }

    public ParcelableDetails(tb1 metadata) {
        List items;
        int i = 0;
        K61.i(metadata);
        this.metadata = metadata;
        this.primaryInfo = null;
        // Every item with a non-empty n replaces primaryInfo, so the last one wins: for n values
        // "", "a", "b" the "b" item is used. TextUtils.isEmpty treats null as empty, and with no
        // match the metadata.p fallback below applies.
        while (true) {
            items = metadata.e;
            if (i >= items.size()) {
                break;
            }
            if (!TextUtils.isEmpty(((wq1) items.get(i)).n)) {
                this.primaryInfo = new in1(((wq1) items.get(i)).b, ((wq1) items.get(i)).n, metadata.p);
            }
            i++;
        }
        if (this.primaryInfo == null) {
            this.primaryInfo = new in1(metadata.p);
        }
        this.extra = metadata.q;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = Binder2.M(parcel, 20293);
        Binder2.A(parcel, 1, this.metadata, i);
        Binder2.A(parcel, 2, this.primaryInfo, i);
        Binder2.A(parcel, 3, this.extra, i);
        Binder2.N(parcel, start);
    }
}
