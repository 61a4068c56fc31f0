package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.syvatia.app.R

/**
 * The Telegram channel card (TelegramChannelScreen's third layout), shown while [visible] is true
 * (OnboardingReminderRoutine sets it). On a TV it shows the channel's QR code to scan with a phone
 * and asks "Katıldım"; on a phone it opens the channel. "Bir daha gösterme" and joining end the
 * reminders ("tgBitti"); "Sonra" only closes the card.
 */
@Composable
fun TelegramChannelCard(showQrHint: Boolean, visible: MutableState<Boolean?>) {
    if (visible.value != true) return
    val context = LocalContext.current
    val later = { visible.value = false }
    Dialog(onDismissRequest = later) {
        Column(
            Modifier.background(Color(0xFF1C1C24), RoundedCornerShape(20.dp)).padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (showQrHint) {
                Image(painterResource(R.drawable.vz_telegram_qr), "Telegram kanalı QR kodu", Modifier.size(180.dp))
                Spacer(Modifier.height(16.dp))
            }
            Text("Duyuruları kaçırma", color = Color.White, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(
                if (showQrHint) "Yeni sürümler ve duyurular Telegram kanalımızda. Telefonunla QR kodu okut: t.me/examplechannel"
                else "Yeni sürümler ve duyurular Telegram kanalımızda: t.me/examplechannel",
                color = Color(0xFFB0B0BC), fontSize = 14.sp,
            )
            Spacer(Modifier.height(16.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                if (!showQrHint) {
                    Button({ openTelegramChannel(context); settleTelegramReminder(context, visible) }) { Text("Kanala katıl") }
                } else {
                    Button({ settleTelegramReminder(context, visible) }) { Text("Katıldım") }
                }
                TextButton(later) { Text("Sonra") }
            }
            TextButton({ settleTelegramReminder(context, visible) }) { Text("Bir daha gösterme") }
        }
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
