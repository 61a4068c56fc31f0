package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

// Redeems the entered code and updates the screen state with the outcome.
class RedeemCodeSuspend(
    val context: Context,
    val codeState: MutableState<String>,
    val busyState: MutableState<Boolean>,
    val messageState: MutableState<String>,
    val doneState: MutableState<Boolean>
) {
    /**
     * The redeem call runs with the current code text before any state is changed.
     */
    suspend fun redeem() {
            val result = SyncManager.instance.redeemCode(context, codeState.value)
            busyState.value = result == RedeemResult.GECERSIZ
            // Each result maps to its own message. Because this when is used as an expression and
            // has no else, any new result value needs its own branch.
            messageState.value = when (result) {
                RedeemResult.GECERSIZ -> "Kod geçersiz ya da süresi dolmuş."
                RedeemResult.MIRROR_AVAILABLE -> "Bağlandı. Listeler birleştirildi."
                RedeemResult.PENDING_OWNER -> "Bağlandı. İlk eşitleme birkaç dakika içinde kendiliğinden yapılacak."
            }
            // The entered code is cleared only on success. An invalid code stays in the field.
            if (result != RedeemResult.GECERSIZ) codeState.value = ""
            // doneState is set to false whatever the result.
            doneState.value = false
    }
}
