package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope

/*
 * What the invite card (ReferralContent) names but the code lacks, written from its calls: the invite it shows is
 * InviteCodeFetcher's (the "davet" preferences and `/api/davet`), its share is InviteShare's.
 */

/** The invite: code, friends brought (number) and the reward's days (day). */
typealias ReferralInfo = ResultInfo

val ReferralInfo.rewardDays: Int get() = day
val ReferralInfo.invitedCount: Int get() = number

object ReferralStore {
    /** The invite last fetched, or null. */
    @JvmStatic fun loadInfo(context: Context): ReferralInfo? = InviteStore.loadCached(context)
    @JvmStatic fun formatDays(days: Int): String = PremiumManager.formatDuration(days)
    /** The invite code typed on the plans screen (sent with the payment's start). */
    @JvmField val enteredCode: MutableState<String> = codeHolder
}

/** The card's start: the invite fetched again (cached six hours); a closed invite hides the card. */
class ReferralLoadEffect(
    private val context: Context,
    private val info: MutableState<Any?>,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        info.value = InviteCodeFetcher(context, false).fetch()
    }
}

/** "Kopyala": the code to the clipboard; the button's label then says it was copied. */
class ClipboardCopyAction(
    @Suppress("DEPRECATION") private val clipboard: androidx.compose.ui.platform.ClipboardManager,
    private val info: ReferralInfo,
    private val copied: MutableState<Any?>,
    kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        clipboard.setText(AnnotatedString(info.code))
        copied.value = true
        return Unit
    }
}

/** The copy button's label (not in the code): "Kopyala", "Kopyalandı" once copied. */
class CopiedLabelContent(kind: Int, private val copied: MutableState<Any?>) : (RowScope, androidx.compose.runtime.Composer, Int) -> Unit {
    private val label: @Composable () -> Unit = { Text(if (copied.value == true) "Kopyalandı" else "Kopyala") }

    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        (label as androidx.compose.runtime.internal.ComposableLambda).invoke(composer, 0)
    }
}

/** The share button's label; its body is not in the code: "Paylaş", as the team's invite card said. */
class ShareLabelContent : (Any?, Any?, Any?) -> Any? {
    private val label: @Composable () -> Unit = { Text("Paylaş") }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (label as androidx.compose.runtime.internal.ComposableLambda).invoke(composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/** Share: ActionRunnable's kind 8 (InviteShare). */
class ShareAction(kind: Int, private val context: Context, private val info: ReferralInfo) : () -> Any? {
    override fun invoke(): Any? = InviteShare.share(context, info)
}

/**
 * Kind 21: the invite code field's input (upper case, at most 8 characters, as the codes are); kind 20: the code box's
 * drawing block, whose body is not in the code, so it draws nothing more.
 */
class IndexedCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 21) ReferralStore.enteredCode.value = (value as String).uppercase().take(8)
        return Unit
    }
}

/** The invite code field takes focus when it opens empty. */
class FocusRequestEffect(private val focusRequester: androidx.compose.ui.focus.FocusRequester, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
