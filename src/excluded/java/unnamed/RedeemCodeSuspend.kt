package unnamed

import android.content.Context

// Redeems the entered code and updates the screen state with the outcome.
class RedeemCodeSuspend(
    val context: Context,
    val codeState: gc0<String>,
    val busyState: gc0<Boolean>,
    val messageState: gc0<String>,
    val doneState: gc0<Boolean>
) {
    suspend fun redeem() {
            val result = SyncManager.instance.redeemCode(context, codeState.value)
            // The when has no else branch, so every new RedeemResult value needs a message here.
            busyState.value = result == RedeemResult.GECERSIZ
            messageState.value = when (result) {
                RedeemResult.GECERSIZ -> "Kod geçersiz ya da süresi dolmuş."
                RedeemResult.MIRROR_AVAILABLE -> "Bağlandı. Listeler birleştirildi."
                RedeemResult.PENDING_OWNER -> "Bağlandı. İlk eşitleme birkaç dakika içinde kendiliğinden yapılacak."
            }
            // The entered code stays only after an invalid result; both connected results clear
            // it.
            if (result != RedeemResult.GECERSIZ) codeState.value = ""
            StateSetters.setFlag(doneState, false)
    }
}
