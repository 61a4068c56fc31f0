/*
 * A value object pairing a name, an optional byte payload and a priority. Instances compare and
 * hash by byte content rather than by array identity. b derives a context that differs only in
 * priority, using the same builder that a creates.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String a;
    public final byte[] b;
    public final TransportPriority c;

    public TransportContext(String str, byte[] bArr, TransportPriority priority) {
        this.a = str;
        this.b = bArr;
        this.c = priority;
    }

    public static ContextBuilder a() {
        // Every builder made here starts with priority TransportPriority.DEFAULT.
        ContextBuilder builder = new ContextBuilder(4, false);
        builder.priority = TransportPriority.DEFAULT;
        return builder;
    }

    public final TransportContext b(TransportPriority priority) {
        ContextBuilder builder = a();
        builder.setName(this.a);
        if (priority != null) {
            builder.priority = priority;
            builder.bytes = this.b;
            return builder.build();
        }
        // A null priority fails here, after the name has already been set on the builder, which is
        // then discarded.
        throw new NullPointerException("Null priority");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TransportContext)) {
            return false;
        }
        TransportContext other = (TransportContext) obj;
        if (!this.a.equals(other.a)) {
            return false;
        }
        // Arrays.equals treats two null payloads as equal, and Arrays.hashCode gives a null
        // payload the hash 0, so equality and hashing agree for null payloads.
        return Arrays.equals(this.b, other.b) && this.c.equals(other.c);
    }

    @Override
    public final int hashCode() {
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.b)) * 1000003) ^ this.c.hashCode();
    }

    @Override
    public final String toString() {
        byte[] bArr = this.b;
        // A null payload prints as an empty third part instead of throwing.
        String encoded = bArr == null ? "" : Base64.encodeToString(bArr, 2);
        return "TransportContext(" + this.a + ", " + this.c + ", " + encoded + ")";
    }
}
