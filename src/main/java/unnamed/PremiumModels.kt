package unnamed

// The premium state's Kotlin-side names (PremiumStatus is the Java copy of the data class).
typealias PremiumState = PremiumStatus

val PremiumStatus.active: Boolean get() = acik
val PremiumStatus.expiry: Long? get() = bitis
val PremiumStatus.freeLimit: Int get() = sinirUcretsiz
val PremiumStatus.vipLimit: Int get() = sinirVip

fun PremiumStatus.copy(active: Boolean = acik, vip: Boolean = this.vip, expiry: Long? = bitis): PremiumStatus =
    PremiumStatus(active, vip, expiry, sinirUcretsiz, sinirVip)

/** True while there is no end, or the end (ms) is after now. */
fun isUnexpired(now: Long, end: Long?): Boolean = end == null || end > now

/** A premium plan on sale: code, name, length in days, price and card price. */
data class PaymentConfig(val code: String, val name: String, val days: Int, val price: Double, val cardPrice: Double) {
    val planId: String get() = code
}

/** A row of the price comparison on the plans screen. */
data class ComparisonRow(
    val plan: String,
    val monthly: Double,
    val icon: String,
    val color: Long,
    val color2: Long,
    val iconColor: Long,
)

/** The invite code typed on the plans screen, sent with the payment. */
val codeHolder: androidx.compose.runtime.MutableState<String> = androidx.compose.runtime.mutableStateOf("")

/** Opens the payment page in the browser; without a browser, says so under the buttons. */
object PaymentBrowser {
    fun open(context: android.content.Context, errorMessage: androidx.compose.runtime.MutableState<String?>, address: String) {
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(address))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }.onFailure { errorMessage.value = "Tarayıcı açılamadı: $address" }
    }
}
