/*
 * Polls for up to ten minutes, every eight seconds, until a pending payment completes, VIP status
 * appears, or the payment info disappears. On success it clears status and syncs the session. It
 * starts only when status holds a first value.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

 class PollingCoroutine(
    private val context: Context,
    private val status: MutableState<Pair<String?, String?>?>
) {

    suspend fun run() {
        status.value?.first ?: return
        val deadline = System.currentTimeMillis() + 10 * 60_000L
        val wasVip = PremiumManager.premiumStatus.value.vip
        var attempt = 0
        while (System.currentTimeMillis() < deadline) {
            // Stop once the account became VIP by other means.
            if (!wasVip && PremiumManager.premiumStatus.value.vip) {
                // Status is left unchanged on this exit.
                return
            }

            if (PremiumManager.completePendingPayment(context)) {
                status.value = null
                AuthManager.syncSession(context)
                return
            }

            if (!wasVip) {
                // For accounts that were not VIP at the start, every fourth pass (passes 4, 8, and
                // so on, about 32 s apart) also asks AuthManager to refresh the premium status.
                attempt++
                if (attempt % 4 == 0) {
                    if (AuthManager.refreshPremiumStatus(context)) {
                        PremiumManager.clearPaymentInfo(context)
                        status.value = null
                        AuthManager.syncSession(context)
                        return
                    }
                }
            }

            // Missing payment info ends polling and clears status.
            if (PremiumManager.getPaymentInfo(context) == null) {
                status.value = null
                return
            }

            delay(8_000L)

        }

    }
}
