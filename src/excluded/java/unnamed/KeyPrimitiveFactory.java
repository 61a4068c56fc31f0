/*
 * Contract for turning key material into a crypto primitive, which may throw a security exception.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyPrimitiveFactory {
    CryptoPrimitive createPrimitive(KeyMaterial keyMaterial) throws GeneralSecurityException;
}
