/*
 * Immutable pair of sign-in timestamps that can be built from JSON and written to a Parcel as a
 * header-delimited record.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignInMetadata implements Shareable {
    public static final Parcelable.Creator<SignInMetadata> CREATOR = new ParcelCreator(8);
    public final long creationTimestamp;
    public final long lastSignInTimestamp;

    public SignInMetadata(long j, long j2) {
        this.lastSignInTimestamp = j;
        this.creationTimestamp = j2;
    }

    public static SignInMetadata fromJson(JSONObject jSONObject) {
        // Null input, a missing key or a value that cannot be read as a long all yield null rather
        // than an exception.
        if (jSONObject == null) {
            return null;
        }
        try {
            return new SignInMetadata(jSONObject.getLong("lastSignInTimestamp"), jSONObject.getLong("creationTimestamp"));
        } catch (JSONException unused) {
            return null;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each long goes out under field id 1 or 2 with an 8-byte size header, and endHeader
        // closes the record opened here, after both fields are written.
        int beginHeader = MathUtils.beginHeader(parcel, 20293);
        MathUtils.writeHeader(parcel, 1, 8);
        parcel.writeLong(this.lastSignInTimestamp);
        MathUtils.writeHeader(parcel, 2, 8);
        parcel.writeLong(this.creationTimestamp);
        MathUtils.endHeader(parcel, beginHeader);
    }
}
