package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog


/**
 * The Telegram channel card (TelegramChannelScreen's card layout), shown in a dialog while [visible] is true
 * (OnboardingReminderRoutine sets it). On a TV it shows the channel's QR code to scan with a phone and asks
 * "Katıldım"; on a phone it opens the channel. "Bir daha gösterme" and joining end the reminders ("tgBitti");
 * "Sonra" only closes the card.
 */
@Composable
fun TelegramChannelCard(showQrHint: Boolean, visible: MutableState<Boolean?>) {
    if (visible.value != true) return
    val context = LocalContext.current
    val focus = remember { FocusRequester() }
    Dialog(onDismissRequest = { visible.value = false }) {
        (TelegramChannelScreen(showQrHint, focus, context, visible) as @Composable () -> Unit)()
    }
    LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
}

/** The card's join (0: opens the channel), joined (1) and never-again (2) buttons: each ends the reminders. */
class TelegramPromptAction(private val kind: Int, private val visible: MutableState<Boolean?>, private val context: Context) : () -> Unit {
    override fun invoke() {
        if (kind == 0) openTelegramChannel(context)
        settleTelegramReminder(context, visible)
    }
}

/** The card's "Sonra" buttons (cases 18 and 19, phone and TV): close the card; the reminder comes again later. */
class DismissAction(@Suppress("unused") private val case: Int, private val visible: MutableState<Boolean?>, @Suppress("unused") private val context: Context) : () -> Unit {
    override fun invoke() {
        visible.value = false
    }
}

/** Opens the channel in Telegram (or the browser). */
fun openTelegramChannel(context: Context) {
    runCatching {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/examplechannel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** Ends the reminders for good and closes the card. */
fun settleTelegramReminder(context: Context, visible: MutableState<Boolean?>) {
    context.getSharedPreferences("hatirlatma", Context.MODE_PRIVATE).edit().putBoolean("tgBitti", true).apply()
    visible.value = false
}
