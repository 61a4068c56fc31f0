/*
 * A parcelable result that carries a list and an optional error message. Its Status depends only
 * on whether the message is null. writeToParcel writes the list as field 1 and the message as
 * field 2, between MathUtils.f0 and MathUtils.g0. CREATOR is a ParcelCreator built with 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public final class SignInResultParcelable extends SafeParcelBase implements StatusResult {
    public static final Parcelable.Creator<SignInResultParcelable> CREATOR = new ParcelCreator(5);
    public final ArrayList items;
    public final String errorMessage;

    public SignInResultParcelable(String errorMessage, ArrayList items) {
        this.items = items;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Status b() {
        // Any non-null message, even an empty one, yields Status.e; only null yields Status.p.
        if (this.errorMessage != null) {
            return Status.e;
        }
        return Status.p;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value f0 returns must be passed to g0 after both fields are written.
        int headerStart = MathUtils.f0(dest, 20293);
        MathUtils.Z(dest, 1, this.items);
        MathUtils.Y(dest, 2, this.errorMessage);
        MathUtils.g0(dest, headerStart);
    }
}
