/*
 * Holds an email plus a password or email link, with an optional id token and a refresh flag. d
 * copies all five values into a new instance, and writeToParcel serializes them as numbered
 * fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class EmailAuthCredential extends AuthCredential {
    public static final Parcelable.Creator<EmailAuthCredential> CREATOR = new CredentialCreator(2);
    public final String a;
    public final String b;
    public final String c;
    public String d;
    public boolean e;

    /**
     * The email goes through ParcelHelper.checkNotEmpty first. After that, at least one of
     * password and emailLink must be non-empty by TextUtils.isEmpty (null or length 0), so
     * password "" with emailLink null throws IllegalArgumentException.
     */
    public EmailAuthCredential(String email, String password, String emailLink, String idToken, boolean forceRefresh) {
        ParcelHelper.checkNotEmpty(email);
        this.a = email;
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(emailLink)) {
            throw new IllegalArgumentException("Cannot create an EmailAuthCredential without a password or emailLink.");
        }
        this.b = password;
        this.c = emailLink;
        this.d = idToken;
        this.e = forceRefresh;
    }

    @Override
    public final String c() {
        return "password";
    }

    @Override
    public final AuthCredential d() {
        return new EmailAuthCredential(this.a, this.b, this.c, this.d, this.e);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = MathUtils.beginObjectHeader(parcel, 20293);
        MathUtils.writeString(parcel, 1, this.a);
        MathUtils.writeString(parcel, 2, this.b);
        MathUtils.writeString(parcel, 3, this.c);
        MathUtils.writeString(parcel, 4, this.d);
        // Field 5 gets an explicit header, and the flag follows it as int 1 or 0.
        MathUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.e ? 1 : 0);
        MathUtils.finishObjectHeader(parcel, headerStart);
    }
}
