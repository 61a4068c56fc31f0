/*
 * Immutable parcelable value holding a byte array and three strings. Equality and hashing compare
 * the array's contents rather than its identity. It is written as one headered object whose fields
 * carry ids 2 to 5, which a reader must use in the same way.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ByteArrayParcelable extends BaseParcelable {
    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new ParcelCreatorFactory(27);
    public final byte[] data;
    public final String name;
    public final String tag;
    public final String token;

    public ByteArrayParcelable(final String name, final String tag, final String token, final byte[] data) {
        // data, name and token are rejected when null; tag alone may be null.
        KeyPadding.checkNotNull(data);
        this.data = data;
        KeyPadding.checkNotNull(name);
        this.name = name;
        this.tag = tag;
        KeyPadding.checkNotNull(token);
        this.token = token;
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof ByteArrayParcelable)) {
            return false;
        }
        final ByteArrayParcelable byteArrayParcelable = (ByteArrayParcelable) o;
        // Arrays.equals compares the bytes element by element, so two instances with equal
        // contents but separate arrays are equal.
        return Arrays.equals(this.data, byteArrayParcelable.data) && Binder2.equal(this.name, byteArrayParcelable.name) && Binder2.equal(this.tag, byteArrayParcelable.tag) && Binder2.equal(this.token, byteArrayParcelable.token);
    }

    @Override
    public final int hashCode() {
        // The array is hashed by content, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.data), this.name, this.tag, this.token});
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // m marks the opened header, and finishObjectHeader closes the object with it, so every
        // field write has to sit between these two calls.
        final int m = Binder2.beginObjectHeader(parcel, 20293);
        Binder2.writeByteArray(parcel, 2, this.data);
        Binder2.writeString(parcel, 3, this.name);
        Binder2.writeString(parcel, 4, this.tag);
        Binder2.writeString(parcel, 5, this.token);
        Binder2.finishObjectHeader(parcel, m);
    }
}
