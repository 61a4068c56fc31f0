package unnamed

import android.content.Context
import android.os.Build
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import org.json.JSONArray
import org.json.JSONObject

/**
 * The account: the Firebase session (anonymous or e-mail), its ID token, and the backend's view of it
 * (/api/auth/hesap: devices, device limit, premium state).
 */
object AuthManager {

    private val sessionSource = MutableStateFlow<SessionState>(NoSession)
    @JvmField val session: StateFlow<SessionState> = sessionSource.asStateFlow()

    /** A fresh ID token of the signed-in user, kept for the backend calls; null without a user. */
    suspend fun refreshToken(context: Context): String? {
        val user = FirebaseAuth.getInstance().currentUser ?: return null
        val token = runCatching { user.getIdToken(true).await().token }.getOrNull() ?: return null
        // Another user signed in while this token was on its way (a sign-up during the start's anonymous session): theirs stays.
        if (FirebaseAuth.getInstance().currentUser?.uid != user.uid) return null
        DeviceAuthManager.token = token
        return token
    }

    /** Signs in anonymously when nobody is signed in, then reads the account from the backend. */
    suspend fun ensureAnonymousSession(context: Context) {
        val auth = FirebaseAuth.getInstance()
        if (auth.currentUser == null) {
            runCatching { auth.signInAnonymously().await() }.onFailure { return }
        }
        syncSession(context)
    }

    /** Null on success, else the message to show. */
    suspend fun signInWithEmail(context: Context, email: String, password: String, recaptchaToken: String?): String? {
        val result = runCatching { FirebaseAuth.getInstance().signInWithEmailAndPassword(email.trim(), password).await() }
        result.exceptionOrNull()?.let { return authMessage(it) }
        syncSession(context)
        return null
    }

    /** Creates the account, sends its verification mail; null on success, else the message to show. */
    suspend fun signUpWithEmail(context: Context, email: String, password: String): String? {
        val result = runCatching { FirebaseAuth.getInstance().createUserWithEmailAndPassword(email.trim(), password).await() }
        result.exceptionOrNull()?.let { return authMessage(it) }
        runCatching { result.getOrThrow().user.sendEmailVerification().await() }
        syncSession(context)
        return null
    }

    /** Sends the password-reset mail; null on success, else the message to show. */
    suspend fun sendPasswordReset(context: Context, email: String?): String? {
        val result = runCatching { FirebaseAuth.getInstance().sendPasswordResetEmail(email.orEmpty().trim()).await() }
        return result.exceptionOrNull()?.let { authMessage(it) }
    }

    /** Reads the account from the backend, registering this device; updates the session and premium state. */
    suspend fun syncSession(context: Context) {
        // Read before the user, so the session below is set for the user signed in now.
        val deviceId = DeviceIdProvider.getDeviceId(context)
        val user = FirebaseAuth.getInstance().currentUser ?: return
        // Another user signed in: the session is theirs at once; the backend adds the devices.
        if ((sessionSource.value as? Session)?.uid != user.uid) {
            sessionSource.value = Session(user.uid, user.email, user.isAnonymous, emptyList(), deviceId)
        }
        val token = refreshToken(context) ?: return
        val body = JSONObject().put("cihaz", deviceId).put("ad", Build.MODEL.take(40))
        val reply = runCatching { JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/auth/hesap", body.toString(), token)) }
            .getOrNull() ?: return
        if (reply.optLong("sunucuMs") > 0L) PremiumManager.saveServerTime(context, reply.optLong("sunucuMs"))
        reply.optJSONObject("premium")?.let { PremiumManager.applyRemoteConfig(context, it) }
        val devices = devicesOf(reply.optJSONArray("cihazlar"))
        // Another user signed in meanwhile: this reply is not theirs.
        if (FirebaseAuth.getInstance().currentUser?.uid != user.uid) return
        sessionSource.value = Session(
            uid = user.uid,
            email = user.email,
            isAnonymous = user.isAnonymous,
            devices = devices,
            suffix = deviceId,
            deviceLimit = if (reply.optString("hata") == "cihaz") devices else null,
            limitState = if (reply.optString("hata") == "cihaz") DeviceListState(devices, reply.optInt("hak"), reply.optInt("fazla", 1)) else null,
        )
        // An e-mail account's devices share one sync key, so their lists sync with each other.
        if (!user.isAnonymous) SyncManager.onAccount(context, user.uid)
    }

    /** Whether the account is VIP after reading it again from the backend. */
    suspend fun refreshPremiumStatus(context: Context): Boolean {
        syncSession(context)
        return PremiumManager.premiumStatus.value.vip
    }

    /**
     * Null when this device may use the account; else the account's devices, one of which must be signed out
     * first (the device limit). force reads the account again.
     */
    suspend fun checkPremiumAccess(context: Context, force: Boolean): List<Pair<String, String>>? {
        if (force || session.value !is Session) syncSession(context)
        return (session.value as? Session)?.deviceLimit
    }

    /** Signs a device out of the account; true when the backend removed it. */
    suspend fun removeDevice(context: Context, deviceId: String): Boolean {
        val token = refreshToken(context) ?: return false
        val body = JSONObject().put("cihaz", deviceId).toString()
        val ok = runCatching { JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/auth/cihaz-sil", body, token)).optBoolean("ok") }
            .getOrDefault(false)
        if (ok) syncSession(context)
        return ok
    }

    private fun devicesOf(array: JSONArray?): List<Pair<String, String>> =
        (0 until (array?.length() ?: 0)).mapNotNull { i ->
            array!!.optJSONObject(i)?.let { it.optString("id") to it.optString("ad") }
        }

    private fun authMessage(error: Throwable): String {
        val code = (error as? FirebaseAuthException)?.errorCode ?: (error.cause as? FirebaseAuthException)?.errorCode
        return when {
            code == null -> "Sunucuya ulaşılamadı. Bağlantını kontrol edip tekrar dene."
            code.contains("EMAIL_EXISTS") -> "Bu e-posta ile zaten bir hesap var. Giriş yap."
            code.contains("WEAK_PASSWORD") -> "Şifre en az 6 karakter olmalı."
            code.contains("EMAIL_NOT_FOUND") -> "Bu e-posta ile bir hesap bulunamadı."
            code.contains("INVALID") -> "E-posta ya da şifre hatalı."
            else -> "İşlem yapılamadı. Biraz sonra tekrar dene."
        }
    }
}
