/*
 * Registers a newly attested signing key with the server and stores the session it returns in
 * KanitSession. run limits how often attempts happen using KanitSession.lastSync and lastRefresh,
 * refreshes the auth token, and hands it to registerChallenge. registerChallenge posts for a
 * nonce, creates a key bound to the SHA-256 hash of the decoded nonce, and posts the public key,
 * certificate chain and device id to the kaydet endpoint. On success the new key and session
 * replace the previous ones. On rejection or failure the new key is discarded, and lastRefresh
 * sets how long run waits before it tries again.
 */
package unnamed

import android.content.Context
import android.util.Base64
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.security.MessageDigest
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class AttestRegistration(
    private val context: Context,
    private val sourceValue: String
) {

    /**
     * Returns whether a session token is held. Inside the throttle window it returns at once with
     * no network call; for example, with lastRefresh at 300000, a call two minutes after lastSync
     * returns early.
     */
    suspend fun run(): Boolean {
        val now = System.currentTimeMillis()
        val elapsed = now - KanitSession.lastSync
        if (elapsed < KanitSession.lastRefresh) {
            return KanitSession.sessionToken != null
        }
        // The stamp and the five-minute window are set before any network work, so an exception
        // also blocks retries for five minutes. Success sets the window to 0, and a kanit
        // rejection sets it to 1800000.
        KanitSession.lastSync = now
        KanitSession.lastRefresh = 300_000L
        return try {
            ApiClient.delayBeforeRetry()
            val token = AuthManager.refreshToken(context) ?: return false
            registerChallenge(token)
        } catch (e: Throwable) {
            // This also catches exceptions rethrown from the registration request after its key
            // has been discarded.
            KanitSession.reportError("kaydol", e)
            false
        }
    }

    private suspend fun registerChallenge(tok: String): Boolean {
        val baseUrl = ApiClient.baseUrl
        val http = ApiClient.httpClient
        val url = "$baseUrl/api/attest/challenge"
        val body = ByteArray(0).toRequestBody(KanitSession.jsonType)
        val req = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $tok")
            .post(body)
            .build()
        // A non-2xx response becomes empty text, which fails the JSON parse below and makes the
        // call return false.
        val respText = http.newCall(req).execute().use { response ->
            if (response.code in 200..299) response.body?.string() ?: "" else ""
        }
        val obj = runCatching { JSONObject(respText) }.getOrNull() ?: return false
        val challenge = obj.optString("nonce")
        if (challenge.isBlank()) return false
        val serverStamp = obj.optLong("sunucuSn", 0L)
        if (serverStamp > 0L) {
            // The offset is server seconds minus local seconds; a server value of 1000 with a
            // local value of 990 gives 10. Expiry checks below use this offset.
            KanitSession.serverOffset = serverStamp - System.currentTimeMillis() / 1000
        }
        val hash = MessageDigest.getInstance("SHA-256").digest(Base64.decode(challenge, 8))
        // Alternate between the two keystore aliases so the previous key survives until the new one is accepted
        val current = KanitSession.keyAlias
        // When the current alias is vz_kanit_b, the new one is vz_kanit; when it is vz_kanit, null
        // or yz, the new one is vz_kanit_b.
        var alias = if (current != "vz_kanit" && current != null && current != "yz") "vz_kanit" else "vz_kanit_b"
        val attestation = KanitSession.createAttestedKey(alias, hash)
        val certChain = JSONArray()
        // The chain is collected only for hardware-backed keys that have at least two
        // certificates. Errors are reported and leave the array empty.
        if (attestation.isHardwareBacked) {
            runCatching {
                KanitSession.keyStore().getCertificateChain(alias)
                    ?.takeIf { it.size >= 2 }
                    ?.let { chain ->
                        for (certificate in chain) {
                            certChain.put(Base64.encodeToString(certificate.encoded, 2))
                        }
                    }
            }.exceptionOrNull()?.let { KanitSession.reportError("zincir", it) }
        }
        val publicKey = Base64.encodeToString(attestation.publicKeyBytes, 2)
        val payload = JSONObject().put("nonce", challenge)
        val deviceId = DeviceIdProvider.getDeviceId(context)
        payload.put("cihazId", deviceId)
            .put("surum", 67)
            .put("zincir", certChain)
            .put("anahtar", publicKey)
        // An empty chain sends an explanatory note, capped at 120 characters.
        val errorNote = if (certChain.length() == 0) attestation.errorMessage ?: "zincir-yok" else null
        if (errorNote != null) {
            payload.put("hata", errorNote.take(120))
        }
        val payloadText = payload.toString()
        val (code, text) = try {
            val registerReq = Request.Builder()
                .url("$baseUrl/api/attest/kaydet")
                .header("Authorization", "Bearer $tok")
                .post(payloadText.toRequestBody(KanitSession.jsonType))
                .build()
            http.newCall(registerReq).execute().use { response ->
                response.code to (response.body?.string() ?: "")
            }
        } catch (e: Throwable) {
            // If the request fails, the key that was just created is discarded before the error is
            // rethrown to run.
            KanitSession.discardKey(alias, attestation)
            throw e
        }
        val reply = runCatching { JSONObject(text) }.getOrNull()
        if (code == 403 && reply != null && reply.optString("hata") == "kanit") {
            KanitSession.discardKey(alias, attestation)
            // The token is cleared only if it has already expired in server time, that is, when
            // its expiry is no later than local seconds plus serverOffset.
            if (KanitSession.sessionToken != null &&
                KanitSession.sessionExpiry <= System.currentTimeMillis() / 1000 + KanitSession.serverOffset
            ) {
                KanitSession.sessionToken = null
            }
            KanitSession.lastRefresh = 1_800_000L
            runCatching {
                FirebaseCrashlytics.getInstance().log("kanit red: " + reply.optString("neden").take(60))
            }
            return false
        }
        val session = reply?.optString("oturum")?.takeUnless { it.isBlank() }
        if (reply != null && code in 200..299 && session != null) {
            val stamp = reply.optLong("sunucuSn", 0L)
            if (stamp > 0L) {
                KanitSession.serverOffset = stamp - System.currentTimeMillis() / 1000
            }
            val previous = KanitSession.keyAlias
            // Software keys are recorded under the alias yz.
            if (attestation.isSoftwareKey) {
                alias = "yz"
            }
            if (attestation.isSoftwareKey) {
                // Software keys are not kept in the keystore, so persist them to a file
                val file = KanitSession.keyFile(context)
                file.parentFile?.mkdirs()
                file.writeText(Base64.encodeToString(attestation.privateKey!!.encoded, 2))
            } else {
                runCatching { KanitSession.keyFile(context).delete() }
            }
            // The previous keystore entry is deleted only after the server has accepted the new
            // key. The alias yz is skipped.
            if (previous != alias && previous != "yz") {
                runCatching { KanitSession.keyStore().deleteEntry(previous) }
            }
            KanitSession.keyAlias = alias
            KanitSession.privateKey = attestation.privateKey
            // If the reply has no kademe value, B is saved.
            KanitSession.saveSession(context, session, reply.optLong("bitis"), reply.optString("kademe", "B"))
            AppSettings.setCertificateRegistered(context)
            KanitSession.lastRefresh = 0L
            return true
        }
        // This path covers a non-2xx code, an unparseable reply and a blank oturum.
        KanitSession.discardKey(alias, attestation)
        if (KanitSession.sessionToken != null &&
            KanitSession.sessionExpiry <= System.currentTimeMillis() / 1000 + KanitSession.serverOffset
        ) {
            KanitSession.sessionToken = null
        }
        return false
    }
}
