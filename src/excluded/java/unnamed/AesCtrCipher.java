/*
 * Encrypts or decrypts a byte range with AES in counter mode under one fixed key, taking Cipher
 * objects from a static CipherPool shared by every instance. The constructor fails unless
 * HashUtil.isFipsSupported(2) holds and the key size passes validation. It then reads the block
 * size from a pooled cipher and bounds the IV length. Each crypt call builds a fresh counter block
 * from the IV, initializes a pooled cipher for the requested direction, and demands that output
 * length equals input length.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public final int blockSize;
    public final int ivSize;
    public final SecretKeySpec keySpec;
    public static final CipherPool cipherPool;

    static{
        cipherPool = new CipherPool(9);
    }

    public AesCtrCipher(byte[] key, int ivSize) throws GeneralSecurityException {
        if(!HashUtil.isFipsSupported(2)){
            throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        }
        Validators.validateKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.blockSize = ((Cipher) cipherPool.get()).getBlockSize();
        // The IV must be between 12 bytes and one block, inclusive; with a 16-byte block, sizes 12
        // to 16 pass and the unused tail of the counter block starts at zero.
        if(ivSize < 12 || ivSize > this.blockSize){
            throw new GeneralSecurityException("invalid IV size");
        }
        this.ivSize = ivSize;
    }

    public final void crypt(final byte[] input, final int inputOffset, final int inputLength, final byte[] output, final int outputOffset, final byte[] iv, final boolean encrypt) throws GeneralSecurityException {
        final Cipher cipher = (Cipher) AesCtrCipher.cipherPool.get();
        // The counter is a zero-filled block whose first ivSize bytes come from iv, so iv needs at
        // least ivSize bytes or arraycopy throws.
        final byte[] counter = new byte[this.blockSize];
        System.arraycopy(iv, 0, counter, 0, this.ivSize);
        final IvParameterSpec params = new IvParameterSpec(counter);
        final SecretKeySpec keySpec = this.keySpec;
        if (encrypt) {
            // Modes 1 and 2 are Cipher.ENCRYPT_MODE and Cipher.DECRYPT_MODE.
            cipher.init(1, keySpec, params);
        }
        else {
            cipher.init(2, keySpec, params);
        }
        // Counter mode produces exactly as many bytes as it consumes, so any other count is
        // reported as an error.
        if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) == inputLength) {
            return;
        }
        throw new GeneralSecurityException("stored output's length does not match input's length");
    }
}
