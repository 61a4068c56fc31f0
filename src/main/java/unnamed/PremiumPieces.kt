package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * The pieces PremiumScreen (the plans screen) names but the code lacks, written from its calls: its premium model's
 * helpers over PremiumManager, its effects, clicks, the QR code's arithmetic and drawing, its button labels.
 */

/** The plans screen's view of the premium model: PremiumManager's state and formats under the names the screen calls. */
object PaymentConfig {

    /** The account's premium state. */
    @JvmField val status: StateFlow<PremiumStatus> = PremiumManager.premiumStatus

    /** The payment started and not yet settled: its code and its page's address (kept 3 days). */
    @JvmStatic fun loadPending(context: Context): Pair<String, String>? = PremiumManager.getPaymentInfo(context)

    /** A locked feature's notice (title, text) from the storefront's "kilitler", by its badge. */
    @JvmStatic fun loadNotice(context: Context, key: String): Pair<String, String>? = PremiumManager.getLockedMessage(context, key)

    @JvmStatic fun formatDays(days: Int): String = PremiumManager.formatDuration(days)
    @JvmStatic fun formatPrice(price: Double): String = PremiumManager.formatPrice(price)
    @JvmStatic fun formatPrice(price: Long): String = PremiumManager.formatPrice(price.toDouble())
    @JvmStatic fun now(): Long = PremiumManager.currentServerTime()
}

/** A feature card of the plans screen: icon, title, text. */
class PremiumFeature(@JvmField val icon: ImageVector, @JvmField val title: String, @JvmField val description: String)

/** The premium end's days left (whole days, rounded up; 0 once past) and its date. */
object PremiumDates {
    @JvmStatic fun daysLeft(now: Long, end: Long?): Long? = DelayUtil.until(now, end)
    @JvmStatic fun formatDate(end: Long?): String = DelayUtil.formatDate(end)
}

/** The "5 cihaz" card's icon (the code's Filled.Devices path), built once. */
object PremiumIcons {
    @JvmField var devices: ImageVector? = null
}

/**
 * The screen's button contents: the back arrow, and its labels, which are ComposeButtonLambda's kinds 8 to 17 (the
 * screen's singletons in the order R8 merged them: "Premium'u gör", "Geri", "Geri", "Ödeme sayfasını aç", "Geri",
 * "Tamam", "Tamam", "Geri", "Hesap oluştur / giriş yap", the same in semi-bold).
 */
@Suppress("UNCHECKED_CAST")
object PremiumLabels {
    @JvmField val BACK_ICON: Function2<Composer, Int, Unit> = SwitchFunction(1) as Function2<Composer, Int, Unit>
    @JvmField val SEE_PREMIUM: Any = ComposeButtonLambda(8)
    @JvmField val NOTICE_BACK: Any = ComposeButtonLambda(9)
    @JvmField val QR_BACK: Any = ComposeButtonLambda(10)
    @JvmField val OPEN_PAYMENT: Any = ComposeButtonLambda(11)
    @JvmField val BACK: Any = ComposeButtonLambda(12)
    @JvmField val RENEW_OK: Any = ComposeButtonLambda(13)
    @JvmField val OK: Any = ComposeButtonLambda(14)
    @JvmField val UNAVAILABLE_BACK: Any = ComposeButtonLambda(15)
    @JvmField val ACCOUNT: Any = ComposeButtonLambda(16)
    @JvmField val TV_ACCOUNT: Any = ComposeButtonLambda(17)
}

object PremiumParts {
    @JvmStatic fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** A button's colours: this container and content, the disabled ones faded as material's. */
    @JvmStatic fun buttonColors(container: Long, content: Long, composer: Composer): ButtonColors {
        val c = Color(container.toULong())
        val t = Color(content.toULong())
        return ButtonColors(c, t, c.copy(alpha = 0.12f), t.copy(alpha = 0.38f))
    }

    /** Appends a, b and c to the builder and gives its text. */
    @JvmStatic fun append3(a: String?, b: String?, c: String?, builder: StringBuilder): String =
        builder.append(a).append(b).append(c).toString()
}

/** A TV item's margin (wideItem: never on a phone). */
class WideLayout(margin: Int) : Modifier by Modifier.padding(horizontal = margin.dp)

/**
 * The QR code's arithmetic (byte mode, error correction level L, versions 1 to 5, one block each): the codeword
 * counts, bit appending, GF(256) multiplication, masks, format bits and reading a module along a row or column.
 */
object QrMath {
    @JvmField val DATA_CODEWORDS = intArrayOf(19, 34, 55, 80, 108)
    @JvmField val EC_CODEWORDS = intArrayOf(7, 10, 15, 20, 26)

    @JvmStatic fun appendBits(bits: MutableList<Boolean>, value: Int, count: Int) {
        for (i in count - 1 downTo 0) bits.add((value ushr i) and 1 != 0)
    }

    /** Multiplication in GF(2^8) modulo x^8 + x^4 + x^3 + x^2 + 1. */
    @JvmStatic fun multiply(x: Int, y: Int): Int {
        var z = 0
        for (i in 7 downTo 0) {
            z = (z shl 1) xor ((z ushr 7) * 0x11D)
            z = z xor (((y ushr i) and 1) * x)
        }
        return z
    }

    /** XORs the mask's pattern into every module that is not reserved (applied twice, it undoes itself). */
    @JvmStatic fun applyMask(modules: Array<BooleanArray>, reserved: Array<BooleanArray>, size: Int, mask: Int) {
        for (y in 0 until size) for (x in 0 until size) {
            val invert = when (mask) {
                0 -> (x + y) % 2 == 0
                1 -> y % 2 == 0
                2 -> x % 3 == 0
                3 -> (x + y) % 3 == 0
                4 -> (x / 3 + y / 2) % 2 == 0
                5 -> x * y % 2 + x * y % 3 == 0
                6 -> (x * y % 2 + x * y % 3) % 2 == 0
                else -> ((x + y) % 2 + x * y % 3) % 2 == 0
            }
            if (invert && !reserved[y][x]) modules[y][x] = !modules[y][x]
        }
    }

    /** Draws (and reserves) both copies of the format bits for level L and this mask, and the dark module. */
    @JvmStatic fun drawFormat(modules: Array<BooleanArray>, reserved: Array<BooleanArray>, size: Int, mask: Int) {
        val data = 1 shl 3 or mask
        var rem = data
        repeat(10) { rem = (rem shl 1) xor ((rem ushr 9) * 0x537) }
        val bits = (data shl 10 or rem) xor 0x5412
        fun set(x: Int, y: Int, dark: Boolean) { modules[y][x] = dark; reserved[y][x] = true }
        fun bit(i: Int) = (bits ushr i) and 1 != 0
        for (i in 0..5) set(8, i, bit(i))
        set(8, 7, bit(6)); set(8, 8, bit(7)); set(7, 8, bit(8))
        for (i in 9 until 15) set(14 - i, 8, bit(i))
        for (i in 0 until 8) set(size - 1 - i, 8, bit(i))
        for (i in 8 until 15) set(8, size - 15 + i, bit(i))
        set(8, size - 8, true)
    }

    /** The module at pos along row line (horizontal) or column line. */
    @JvmStatic fun module(horizontal: Boolean, modules: Array<BooleanArray>, line: Int, pos: Int): Boolean =
        if (horizontal) modules[line][pos] else modules[pos][line]
}

/** Draws the QR matrix's dark modules in black, filling the smaller side. */
class QrCodeDrawer(private val matrix: Array<BooleanArray>, kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val n = matrix.size
        val cell = minOf(scope.size.width, scope.size.height) / n
        for (y in 0 until n) for (x in 0 until n) {
            if (matrix[y][x]) scope.drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}

/** The renewal button's label, "Süreni uzat · price", or "Hazırlanıyor…" while the payment starts (MultiCaseLambda's kind 8, moved out). */
class ExtendLabel(@JvmField val capturedA: Any?, @JvmField val capturedB: Any?) : Function3<RowScope, Composer, Int, Unit> {
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
                // Composable(button row scope, composer, changed flags)
                val buttonScope = p1
                val composer = p2
                val changed = p3
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val loading = capturedB as MutableState<*>

                    val text = when (loading.value as Boolean) {
                        true -> "Hazırlanıyor…"
                        else -> {
                            // This branch runs only when loading is false; a null capturedA then
                            // throws NullPointerException. While loading, capturedA is never read.
                            val paymentConfig = capturedA as PremiumPlan?
                            val stringDays = PremiumManager.formatPrice(paymentConfig!!.price)
                            "Süreni uzat · $stringDays"
                        }
                    }

                    TextViews.text(
                        text, null, Color.Unspecified, TextUnit.Unspecified, null, null, null, TextUnit.Unspecified, null, null,
                        TextUnit.Unspecified, TextOverflow.Clip, false, 0, 0, null, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
    }
}

/** Loads the storefront (plans, prices, the invite's gift days) and the stored premium state; then marks it loaded. */
class StartEffect(
    unused: Any?, private val vitrin: MutableState<PremiumVitrin?>, private val loaded: MutableState<Boolean>, private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PremiumManager.loadPremiumState(context)
        vitrin.value = PremiumManager.fetchVipStatus()
        loaded.value = true
    }
}

/** On a TV, each change of what the screen shows (loaded, a payment, premium) scrolls it to the top and focuses its button. */
class PremiumEffect(
    private val isTv: Boolean, private val scroll: ScrollState, private val focus: FocusRequester, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isTv) return
        scroll.scrollTo(0)
        // No element holds the requester while the prices load.
        runCatching { focus.requestFocus() }
    }
}

/** Counts the screen's resumes (coming back from the browser), so the pending payment is checked again. */
class TrackingCallback(
    private val owner: LifecycleOwner, private val resumes: MutableIntState, kind: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) resumes.intValue++ }
        owner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() = owner.lifecycle.removeObserver(observer)
        }
    }
}

/** Polls the pending payment (PollingCoroutine) until it is paid, refused or gone; then the pending state is cleared. */
class PlanLoadEffect(
    private val context: Context, private val pending: MutableState<Pair<String?, String?>?>, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (pending.value == null) return
        PollingCoroutine(context, pending).run()
    }
}

/** Loads a locked feature's notice for the notice screen. */
class NoticeLoadEffect(
    private val context: Context, private val key: String, private val notice: MutableState<Pair<String, String>?>, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        notice.value = PaymentConfig.loadNotice(context, key)
    }
}

/** Focuses the notice screen's first button. */
class FocusEffect(private val focus: FocusRequester, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { focus.requestFocus() }
    }
}

/** Starts a plan's payment (paymentInitCoroutine): on a TV the page shows as a QR code instead of opening the browser. */
class PurchaseTask(
    private val context: Context, private val plan: PremiumPlan, private val isTv: Boolean, private val busy: MutableState<Boolean>,
    private val error: MutableState<String?>, private val status: State<PremiumStatus>, private val selected: MutableState<PremiumPlan?>,
    private val pending: MutableState<Pair<String, String>?>, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        paymentInitCoroutine(context, plan, isTv, busy, error, status, selected, pending)
}

/** The buy button's click: the plan to buy goes to the screen's purchase. */
class PurchaseAction(
    private val scope: CoroutineScope, private val busy: MutableState<*>, private val error: MutableState<*>, private val context: Context,
    private val isTv: Boolean, private val status: State<*>, private val selected: MutableState<*>, private val pending: MutableState<*>,
) : (PremiumPlan) -> Unit {
    override fun invoke(plan: PremiumPlan) = PremiumScreen.startPurchase(scope, busy, error, status, selected, pending, plan, context, isTv)
}

/** The renewal button's click ("Süreni uzat"): the same purchase, for the renewal plan. */
class ButtonActionLambda(
    private val scope: CoroutineScope, private val busy: MutableState<*>, private val error: MutableState<*>, private val status: State<*>,
    private val selected: MutableState<*>, private val pending: MutableState<*>, private val plan: PremiumPlan?, private val context: Context,
    private val isTv: Boolean,
) : () -> Unit {
    override fun invoke() = PremiumScreen.startPurchase(scope, busy, error, status, selected, pending, plan, context, isTv)
}

/** A buy button's click: onBuy with its plan. */
class BuyClick(private val onBuy: (PremiumPlan) -> Unit, private val plan: PremiumPlan, kind: Int) : () -> Unit {
    override fun invoke() = onBuy(plan)
}

/** "Ödeme sayfasını aç": the pending payment's page in the browser again. */
class ReopenPayment(private val url: String, private val context: Context, private val error: MutableState<*>) : () -> Unit {
    override fun invoke() = PremiumScreen.openInBrowser(context, error, url)
}
