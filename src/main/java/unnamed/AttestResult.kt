package unnamed

import java.security.PrivateKey

/**
 * A newly made signing key: whether the Keystore attested it (teeBacked), why not (gerekce), its public key
 * (sertifika), and for a software key (yazilimAnahtar) the private key kept outside the Keystore.
 */
class AttestResult(
    val teeBacked: Boolean,
    val gerekce: String?,
    val sertifika: ByteArray,
    val yazilimAnahtar: Boolean,
    val ozelAnahtar: PrivateKey?,
) {
    val isHardwareBacked: Boolean get() = teeBacked
    val errorMessage: String? get() = gerekce
    val publicKeyBytes: ByteArray get() = sertifika
    val isSoftwareKey: Boolean get() = yazilimAnahtar
    val privateKey: PrivateKey? get() = ozelAnahtar
}
