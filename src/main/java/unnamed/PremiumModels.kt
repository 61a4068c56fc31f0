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

/**
 * A premium plan on sale: code, name, length in days, price and card price (PremiumManager's PaymentConfig; the plans
 * screen reads it as PremiumPlan, its fields and getters).
 */
data class PremiumPlan(
    val code: String, @JvmField val name: String, @JvmField val days: Int, @JvmField val price: Double, @JvmField val cardPrice: Double,
) {
    val planId: String get() = code
    fun getDays(): Int = days
    fun getPrice(): Double = price
    fun getCardPrice(): Double = cardPrice
}

/** A row of the price comparison on the plans screen (PremiumManager's ComparisonRow; the screen's chip reads its fields). */
data class PlatformPrice(
    val plan: String,
    val monthly: Double,
    val icon: String,
    @JvmField val color: Long,
    val color2: Long,
    val iconColor: Long,
) {
    @JvmField val monthlyPrice: Double = monthly
    @JvmField val logoText: String = icon
    @JvmField val secondaryColor: Long = color2
    @JvmField val textColor: Long = iconColor
}

/** The invite code typed on the plans screen, sent with the payment. */
val codeHolder: androidx.compose.runtime.MutableState<String> = androidx.compose.runtime.mutableStateOf("")

/** Opens the payment page in the browser; without a browser, says so under the buttons (the plans screen's openInBrowser). */
object PaymentBrowser {
    fun open(context: android.content.Context, errorMessage: androidx.compose.runtime.MutableState<String?>, address: String) =
        PremiumScreen.openInBrowser(context, errorMessage, address)
}
