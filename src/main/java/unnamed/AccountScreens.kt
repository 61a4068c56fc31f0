package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syvatia.app.LocalIsTV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val PageBackground = Color(0xFF0B0B12)
private val CardColor = Color(0xFF1A1C28)
private val TextColor = Color(0xFFF2F2F7)
private val MutedColor = Color(0xFF8C8FA3)
private val AccentRed = Color(0xFFE50914)

/**
 * "Cihazlar ve eşitleme": the account (sign in, sign up, forgot password, TV code login), the account's devices
 * with the device limit, and linking devices by code (DeviceAccountKt / DeviceSyncCard in the code).
 */
@Composable
fun DevicesAndSyncScreen(onBack: () -> Unit) {
    val session by AuthManager.session.collectAsState()
    val isTv = LocalIsTV.current
    Page("Cihazlar ve eşitleme", onBack) {
        val current = session as? Session
        if (current == null) {
            Text("Hesap hazırlanıyor…", color = MutedColor)
        } else {
            // The code's "Hesap" card (sign-in forms, the device-limit sheet) and, with an account, its "Cihazlar" card.
            DeviceAccountKt.AccountPanel(current, isTv, currentComposer, 0)
            if (!current.isAnonymous) DeviceAccountKt.DevicesPanel(current, isTv, currentComposer, 0)
        }
        LinkCodeCard((session as? Session)?.isAnonymous == false)
    }
}

/** "Arkadaşını getir": this account's invite code and sharing it. */
@Composable
fun InvitePage(onBack: () -> Unit) {
    Page("Arkadaşını getir", onBack) { InviteCard() }
}

/** The code's invite card (ReferralContent, moved out of ComposeUtils): on a TV the code to say, on a phone copy and share. */
@Composable
private fun InviteCard() {
    ReferralContent.ReferralRewardContent(LocalIsTV.current, currentComposer, 0)
}

/**
 * Linking devices by code, syncing now and disconnecting: the code's pairing-code card (DeviceSyncCard, kind 1). On a
 * TV it only shows the link's state; a phone creates and redeems codes. With an e-mail account the lists sync without a
 * code, so a connected device signed in to one shows no code controls.
 */
@Composable
private fun LinkCodeCard(signedIn: Boolean) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val isTv = LocalIsTV.current
    val status by SyncManager.status.collectAsState()
    val code = remember { mutableStateOf<String?>(null) }
    val connected = remember { mutableStateOf(false) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    val account = remember { mutableStateOf(signedIn) }
    val input = remember { mutableStateOf("") }
    account.value = signedIn
    LaunchedEffect(status, message.value) { connected.value = LedgerSync.isMatched(context) }
    val card = remember(isTv, scope, context) {
        DeviceSyncCard(isTv, code, connected, scope, context, busy, error, message, account, input) as @Composable (Any?) -> Unit
    }
    Card {
        Text("Eşitleme", color = TextColor, fontWeight = FontWeight.Bold)
        card(null)
    }
}

@Composable
private fun Page(title: String, onBack: () -> Unit, content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxSize().background(PageBackground).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onBack) { Text("Geri", color = MutedColor) }
            Text(title, color = TextColor, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
        // The app sets no theme: the code's texts without a colour of their own (the invite card and field) take the page's.
        CompositionLocalProvider(LocalContentColor provides TextColor) { content() }
    }
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}
