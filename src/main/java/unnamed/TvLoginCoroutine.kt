/*
 * Runs a TV login that uses a device code. It requests a code and shows it, with instructions,
 * through the two states. It then polls the status every three seconds for up to ten minutes.
 * Every path calls onResult exactly once, and its Boolean is true on failure.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun tvLogin(
    context: Context,
    onResult: (String, Boolean) -> Unit,
    codeState: MutableState<String?>,
    hintState: MutableState<String?>
) {
    val codePair = TvLoginApi.requestCode(context)
    if (codePair == null) {
        onResult("Kod al\u0131namad\u0131 \u2014 internet ba\u011flant\u0131n\u0131 kontrol et.", true); return
    }
    val kod = codePair.first
    codeState.value = kod
    hintState.value = "Telefonda perdeplus \u203a Ayarlar \u203a Hesap \u203a \"TV'ye giri\u015f yap\" ile bu kodu yaz. (Telefonda hesab\u0131nla giri\u015f yapm\u0131\u015f olmal\u0131s\u0131n.)"
    val deviceCode = codePair.second
    // Deadline is 10 × 60,000 = 600,000 ms from now.
    val sonE = System.currentTimeMillis() + 10 * 60_000L
    while (System.currentTimeMillis() < sonE) {
        // Waiting before each poll puts the first check three seconds after the code is shown, and
        // at most about 200 polls fit.
        delay(3000)
        val status = TvLoginApi.pollStatus(context, kod, deviceCode)
        if (status == "onay") {
            onResult("Giri\u015f yap\u0131ld\u0131.", false); return
        }
        // Any status other than "bekliyor" ends polling: "yok" maps to the expiry message, and any
        // other text is passed on as the error.
        if (status != "bekliyor") {
            if (status == "yok") onResult("Kodun s\u00fcresi doldu \u2014 tekrar dene.", true) else onResult(
                status, true
            ); return
        }
    }
    // Reached only when the deadline passes while the status is still pending.
    onResult("Kodun s\u00fcresi doldu \u2014 tekrar dene.", true)
}
