package unnamed

import java.security.MessageDigest

/** What the device proof session signs: which backend paths, and the signed text of a request. */
object RequestSigning {
    /** Backend API calls are signed, except the attestation that makes the session. */
    fun imzaGerekli(yol: String): Boolean = yol.startsWith("/api/") && !yol.startsWith("/api/attest/")

    /** Server seconds, method, path and the body's SHA-256, one a line. */
    fun dizgi(saniye: Long, metot: String, yol: String, govde: String): String {
        val ozet = MessageDigest.getInstance("SHA-256").digest(govde.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
        return "$saniye\n$metot\n$yol\n$ozet"
    }
}
