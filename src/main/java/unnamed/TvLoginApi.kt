package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await
import org.json.JSONObject

/**
 * TV sign-in by device code: the TV asks for a code, a phone signed in to the account approves it, and the
 * TV then signs in to that account with the one-use token the backend hands over.
 */
object TvLoginApi {

    /** (code shown on the TV, the TV's secret device code), or null when the backend cannot be reached. */
    suspend fun requestCode(context: Context): Pair<String, String>? {
        val body = JSONObject().put("cihaz", DeviceIdProvider.getDeviceId(context)).toString()
        val reply = runCatching { JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/tv/kod", body)) }.getOrNull() ?: return null
        val code = reply.optString("kod")
        val deviceCode = reply.optString("cihazKodu")
        return if (code.isBlank() || deviceCode.isBlank()) null else code to deviceCode
    }

    /** "bekliyor", "yok", "onay" once this TV is signed in to the approving account, or an error text. */
    suspend fun pollStatus(context: Context, code: String, deviceCode: String): String {
        val body = JSONObject().put("kod", code).put("cihazKodu", deviceCode).toString()
        val reply = runCatching { JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/tv/durum", body)) }.getOrNull()
            ?: return "bekliyor"
        val status = reply.optString("durum")
        if (status != "onay") return status.ifBlank { "bekliyor" }
        val signIn = runCatching { FirebaseAuth.getInstance().signInWithCustomToken(reply.optString("token")).await() }
        if (signIn.isFailure) return "Giriş tamamlanamadı — tekrar dene."
        AuthManager.syncSession(context)
        return "onay"
    }

    /** The phone's side: approves the code shown on a TV for the signed-in account; null on success. */
    suspend fun approve(context: Context, code: String): String? {
        val token = AuthManager.refreshToken(context) ?: return "Önce hesabınla giriş yap."
        val reply = runCatching {
            JSONObject(ApiClient.post(ApiClient.baseUrl + "/api/tv/onay", JSONObject().put("kod", code).toString(), token))
        }.getOrNull() ?: return "Sunucuya ulaşılamadı. Bağlantını kontrol edip tekrar dene."
        return when {
            reply.optBoolean("ok") -> null
            reply.optString("hata") == "hesap" -> "Önce e-postanla hesap oluştur ya da giriş yap."
            else -> "Kod geçersiz ya da süresi dolmuş."
        }
    }
}
