/*
 * Immutable parcelable carrying a version code, an Account, a request type and a
 * GoogleSignInAccount, which writeToParcel serialises as numbered fields inside one header.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInAccountInfo extends SafeParcelBase {
    public static final Parcelable.Creator<SignInAccountInfo> CREATOR = new IndexedParcelCreator(8);
    public final Account account;
    public final GoogleSignInAccount signInAccount;
    public final int requestType;
    public final int versionCode;

    public SignInAccountInfo(int versionCode, Account account, int requestType, GoogleSignInAccount signInAccount) {
        this.versionCode = versionCode;
        this.account = account;
        this.requestType = requestType;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be handed to finishHeader after every field is written,
        // so the header is closed around all four fields.
        int x = MathUtils.beginHeader(parcel, 20293);
        // Each int field is a field header with its id followed by the raw int. Ids 1 to 4 follow
        // the order the fields are written.
        MathUtils.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.versionCode);
        // Object fields go through writeParcelable with their ids, passing the caller's flags on.
        MathUtils.writeParcelable(parcel, 2, this.account, flags);
        MathUtils.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.requestType);
        MathUtils.writeParcelable(parcel, 4, this.signInAccount, flags);
        MathUtils.finishHeader(parcel, x);
    }
}
