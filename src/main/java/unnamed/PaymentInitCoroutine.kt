package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Payment initiation coroutine body.
 *
 * Handles:
 *   1. Refreshing the auth token
 *   2. API call to create payment
 *   3. Turning the loading state off
 *   4. Persisting pending payment data to SharedPreferences
 *   5. Updating UI state (selected config, pending payment)
 *   6. Opening the browser unless [skipPayment] is set
 *   7. On failure, showing the error and refreshing premium status for VIP users
 *
 * @param context Context for SharedPreferences
 * @param config The plan being purchased
 * @param skipPayment If true, skip browser opening
 * @param loading Controls the loading spinner on buttons
 * @param errorMessage Error/message text displayed below buttons
 * @param userState Current premium status
 * @param configState Mutable state holding last selected payment config
 * @param pendingPayment Mutable state holding (code, address) of pending payment
 */
internal suspend fun paymentInitCoroutine(
    context: Context,
    config: PremiumPlan,
    skipPayment: Boolean,
    loading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    userState: androidx.compose.runtime.State<PremiumStatus>,
    configState: MutableState<PremiumPlan?>,
    pendingPayment: MutableState<Pair<String, String>?>,
) {
    // The token is refreshed before the payment request so the call uses current credentials.
    AuthManager.refreshToken(context)
    // Surrounding whitespace in the promo code is dropped before it is sent.
    val promo = codeHolder.value.trim()
    val (result, error) = PremiumManager.startPayment(config.planId, promo)
    // The spinner stops on both success and failure.
    loading.value = false
    if (result != null) {
        val (code, address) = result
        // Code, address and start time are persisted. apply() writes asynchronously.
        context.getSharedPreferences("premium", Context.MODE_PRIVATE)
            .edit()
            .putString("odemeKod", code)
            .putString("odemeAdres", address)
            .putLong("odemeZaman", System.currentTimeMillis())
            .apply()
        configState.value = config
        pendingPayment.value = result
        if (!skipPayment) { PaymentBrowser.open(context, errorMessage, address) }
    } else {
        errorMessage.value = error
        // Only VIP users get a premium status refresh after a failure.
        if (userState.value.vip) { AuthManager.refreshPremiumStatus(context) }
    }
}
