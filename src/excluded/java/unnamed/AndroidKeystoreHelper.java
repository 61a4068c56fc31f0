/*
 * Creates AES-256-GCM keys in the Android Keystore and returns an AEAD bound to a stored key only
 * after it passes a round-trip self-test. Both entry points resolve the caller's alias through
 * KeystoreUris.toAlias and run while holding the shared static lock, so key creation and the
 * self-test do not interleave across threads. Keystore IOExceptions are rethrown as
 * GeneralSecurityException.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class AndroidKeystoreHelper {
    /**
     * Held by both methods while they touch the keystore, so a key generated on one thread is not
     * used half-made by another.
     */
    public static final Object lock = new Object();

    public final KeystoreAead createAndVerifyAead(String keyAlias) throws GeneralSecurityException {
        try {
            // Keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            synchronized (lock) {
                KeystoreAead aead = new KeystoreAead(KeystoreUris.toAlias(keyAlias));
                // The self-test encrypts 10 random bytes with empty associated data and decrypts
                // them again; if the result differs, the AEAD is rejected with a
                // KeyStoreException.
                byte[] plaintext = RandomBytes.generate(10);
                byte[] associatedData = new byte[0];
                if (!Arrays.equals(plaintext, aead.decrypt(aead.encrypt(plaintext, associatedData), associatedData))) {
                    throw new KeyStoreException("cannot use Android Keystore: encryption/decryption of non-empty message and empty aad returns an incorrect result");
                }
                return aead;
            }
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
    }

    public static boolean generateKeyIfMissing(String keyAlias) throws GeneralSecurityException {
        synchronized (lock) {
            String resolvedAlias = KeystoreUris.toAlias(keyAlias);
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore provider must be loaded before it is queried, and it takes
                // no input stream.
                keyStore.load(null);
                // An existing key is kept as is and false is returned, so calling this again never
                // replaces a key.
                if (keyStore.containsAlias(resolvedAlias)) {
                    return false;
                }
                // Purpose 3 is the encrypt flag (1) plus the decrypt flag (2): a 256-bit key for
                // GCM with no padding.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(resolvedAlias, 3).setKeySize(256).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build();
                KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                generator.init(spec);
                generator.generateKey();
                return true;
            } catch (IOException e) {
                throw new GeneralSecurityException(e);
            }
        }
    }
}
