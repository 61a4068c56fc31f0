/*
 * Phone sign-in credential with provider "phone". It must hold either a session info plus SMS code
 * or a temporary proof plus phone number. Copies go back through the constructor, and
 * writeToParcel stores the fields under numbered ids.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class PhoneAuthCredential extends AuthCredential implements Cloneable {
    public static final Parcelable.Creator<PhoneAuthCredential> CREATOR = new CredentialCreator(22);
    public boolean autoRetrieved;
    public final String phoneNumber;
    public final String sessionInfo;
    public final String smsCode;
    public final String temporaryProof;

    public PhoneAuthCredential(String sessionInfo, String smsCode, String temporaryProof, String phoneNumber, boolean autoRetrieved) {
        // The condition is true when sessionInfo and smsCode are both non-empty, or else when
        // temporaryProof and phoneNumber both are. TextUtils.isEmpty treats null like "", so a
        // sessionInfo on its own fails.
        ParcelHelper.checkArgumentWithMessage("Cannot create PhoneAuthCredential without either sessionInfo + smsCode or temporary proof + phoneNumber.", (TextUtils.isEmpty(sessionInfo) || TextUtils.isEmpty(smsCode)) ? (TextUtils.isEmpty(temporaryProof) || TextUtils.isEmpty(phoneNumber)) ? false : true : true);
        this.sessionInfo = sessionInfo;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.autoRetrieved = autoRetrieved;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public final String getProvider() {
        return "phone";
    }

    @Override
    public final Object clone() {
        // Rebuilding through the constructor repeats the argument check and carries autoRetrieved
        // over.
        return new PhoneAuthCredential(this.sessionInfo, this.smsCode, this.temporaryProof, this.phoneNumber, this.autoRetrieved);
    }

    @Override
    public final AuthCredential copy() {
        return (PhoneAuthCredential) clone();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int beginObjectHeader = MathUtils.beginObjectHeader(parcel, 20293);
        MathUtils.writeString(parcel, 1, this.sessionInfo);
        MathUtils.writeString(parcel, 2, this.smsCode);
        MathUtils.writeString(parcel, 4, this.temporaryProof);
        boolean retrieved = this.autoRetrieved;
        // Field ids run 1, 2, 4, 5, 6. The header for id 5 declares 4, the size of the single int
        // that follows, which holds 1 or 0 for autoRetrieved.
        MathUtils.writeHeader(parcel, 5, 4);
        parcel.writeInt(retrieved ? 1 : 0);
        MathUtils.writeString(parcel, 6, this.phoneNumber);
        MathUtils.finishObjectHeader(parcel, beginObjectHeader);
    }
}
