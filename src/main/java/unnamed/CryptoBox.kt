package unnamed

import android.util.Base64
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/** The device sync's cryptography: AES-256-GCM blocks and Base64 text (the link code's key: Pbkdf2KeyDerivation). */
object CryptoBox {
    val random = SecureRandom()

    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)

    fun encrypt(key: ByteArray, iv: ByteArray, plain: ByteArray): ByteArray =
        cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plain)

    /** Null when the key is wrong or the block was changed. */
    fun decrypt(key: ByteArray, iv: ByteArray, sealed: ByteArray): ByteArray? =
        runCatching { cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(sealed) }.getOrNull()

    private fun cipher(mode: Int, key: ByteArray, iv: ByteArray): Cipher =
        Cipher.getInstance("AES/GCM/NoPadding").apply { init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv)) }
}
