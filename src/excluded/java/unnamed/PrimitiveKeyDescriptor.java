/*
 * Turns serialized key bytes into a primitive of the stored class. buildPrimitive wraps the type
 * URL, the bytes, the version mapped by Predicates.E and a kind value of 4 into key data. It
 * passes that to the Z71 held in q71.b, then asks r71.b for a primitive of primitiveClass.
 */
package unnamed;

import java.security.GeneralSecurityException;

public class PrimitiveKeyDescriptor {
    public final String typeUrl;
    public final Class primitiveClass;
    public final int keyVersion;

    public PrimitiveKeyDescriptor(String str, Class cls, int i) {
        this.typeUrl = str;
        this.primitiveClass = cls;
        this.keyVersion = i;
    }

    public final Object buildPrimitive(CodedInput codedInput) throws GeneralSecurityException {
        k31 versionValue = Predicates.E(this.keyVersion);
        j31 kindValue = Predicates.D(4);
        EventQueue keyData = EventQueue.E(this.typeUrl, codedInput, versionValue, kindValue, null);
        ll0 c = ((Z71) q71.b.a.get()).c(keyData);
        return r71.b.a(c, this.primitiveClass);
    }
}
