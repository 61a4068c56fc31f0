package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The pieces DeviceAccountKt (the account and device cards) names but the code lacks, written from its calls: the
 * cards' bodies, its click and focus actions, and the account steps it launches. The composable lambdas that hand
 * on to the bodies are in DeviceAccountPieces.java.
 */

private val TextColor = Color(0xFFF2F2F7)
private val MutedColor = Color(0xFF8C8FA3)
private val AccentRed = Color(0xFFE50914)
private val ChipColor = Color(0xFF1A1C28)

/**
 * The "Hesap" card's content. Without an account: the sign-in modes (e-mail sign-in, sign-up, on a TV the code
 * login), the form and "Şifremi unuttum"; the step runs through DeviceAccountKt.handleAuthResult. With an account:
 * its e-mail, and the device-limit sheet while the account is over its limit.
 */
@Composable
fun AccountPanelBody(
    session: Session, isTv: Boolean, scope: CoroutineScope, context: Context, mode: MutableState<String?>, message: MutableState<String?>,
    waiting: MutableState<Boolean>, loading: MutableState<Boolean>, limitState: MutableState<DeviceListState?>,
    password: MutableState<String>, email: MutableState<String>,
) {
    if (session.isAnonymous) {
        val current = mode.value ?: "giris"
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ModeChip("Giriş yap", current == "giris") { mode.value = "giris"; message.value = null }
            ModeChip("Hesap oluştur", current == "kayit") { mode.value = "kayit"; message.value = null }
            if (isTv) ModeChip("TV'ye giriş yap", current == "tvkod") { mode.value = "tvkod"; message.value = null }
        }
        if (current == "tvkod") {
            DeviceAccountKt.CodeWaitScreen(CodeWaitResult(mode, message), currentComposer, 0)
        } else {
            OutlinedTextField(email.value, { email.value = it.trim() }, singleLine = true, label = { Text("E-posta") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            OutlinedTextField(password.value, { password.value = it }, singleLine = true,
                label = { Text(if (current == "kayit") "Şifre (en az 6 karakter)" else "Şifre") },
                visualTransformation = PasswordVisualTransformation())
            Button({
                DeviceAccountKt.handleAuthResult(true, loading, mode, context, email, password, scope, message, waiting, limitState)
            }) { Text(if (current == "kayit") "Hesap oluştur" else "Giriş yap") }
            if (current == "giris") {
                TextButton({
                    if ('@' !in email.value) {
                        message.value = "Önce hesabının e-posta adresini yaz, sonra \"Şifremi unuttum\"a bas."
                    } else if (!loading.value) {
                        val sent = "Şifre sıfırlama bağlantısı ${email.value} adresine gönderildi — Spam klasörüne de bak."
                        DeviceAccountKt.launchAuthFlow(scope, loading, message, mode, waiting, limitState, password, AuthStep(2, email, password, context) as Function1<Any?, Any?>, sent)
                    }
                }) { Text("Şifremi unuttum", color = MutedColor) }
            }
        }
    } else {
        Text(session.email.orEmpty(), color = TextColor)
        // The account refused this device for its limit: the sheet asks which device to sign out.
        LaunchedEffect(session.limitState) { limitState.value = session.limitState }
    }
    message.value?.let { Text(it, color = TextColor) }
}

/** The "Cihazlar" card's content: the account's devices; on a phone, a TV's login code to approve. */
@Composable
fun DevicesSectionBody(
    session: Session, isTv: Boolean, scope: CoroutineScope, context: Context, loading: MutableState<Boolean>,
    message: MutableState<String?>, code: MutableState<String>, flag: MutableState<Boolean>,
) {
    DeviceAccountKt.AccountDevices(session, currentComposer, 0)
    if (!isTv && !session.isAnonymous) {
        Text("TV'de Ayarlar › Hesap › \"TV'ye giriş yap\"a bas; ekranda çıkan 6 haneli kodu buraya yaz.", color = MutedColor)
        OutlinedTextField(code.value, { code.value = it.filter(Char::isDigit).take(6) }, singleLine = true,
            label = { Text("TV'deki kod") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // The three states after the message are the flow's own (its mode, wait flag and secret): here the code's.
        Button({ DeviceAccountKt.handleCodeApproved(scope, code, loading, message, flag, flag, flag, code, context) }) { Text("Onayla") }
    }
    message.value?.let { Text(it, color = TextColor) }
}

/** The device-limit sheet's "Devam et": the chosen devices are signed out (once as many as needed are chosen). */
@Composable
fun SheetConfirmButton(callback: (Any?) -> Any?, ready: Boolean, selection: MutableState<*>) {
    TextButton({ callback(selection.value) }, enabled = ready) { Text("Devam et") }
}

@Composable
fun CancelButton(action: () -> Any?) {
    TextButton({ action() }) { Text("Vazgeç") }
}

@Composable
private fun ModeChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) Color.White else MutedColor,
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) AccentRed else ChipColor)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}

/** The TV code screen's outcome: its text shown; none (its "Vazgeç") goes back to the e-mail sign-in. */
class CodeWaitResult(private val mode: MutableState<String?>, private val message: MutableState<String?>) : (String?, Boolean) -> Unit {
    override fun invoke(text: String?, failed: Boolean) {
        message.value = text
        if (text == null) mode.value = "giris"
    }
}

/**
 * A device row's focus: the row glows while focused (kind 13); the shelf page's button press (kind 0, as its pointer
 * handler) and the filter sheet's chip press (kind 3, FilterComposables): the state is true while a finger is down on it.
 */
class ToggleAction(private val kind: Int, private val focused: MutableState<Any?>) : (FocusState) -> Unit, PointerInputEventHandler, () -> Unit {
    override fun invoke(state: FocusState) {
        focused.value = state.isFocused
    }

    /** Kind 5 (the invite code field's header, ReferralCodeInput): opens or closes the field; kind 14 (the home's continue shelf title, StateItemContent): its remove sheet. */
    override fun invoke() {
        focused.value = focused.value != true
    }

    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onPress = {
            focused.value = true
            tryAwaitRelease()
            focused.value = false
        })
    }
}

/** A device row clicked: its (id, label) waits for the confirm dialog. */
class DeviceStage(private val id: String, private val label: String, private val staged: MutableState<Pair<String, String>?>) : () -> Unit {
    override fun invoke() {
        staged.value = Pair(id, label)
    }
}

/** The staged device dismissed. */
class StageDismiss(private val staged: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        staged.value = null
    }
}

/** "Evet, çıkar": the staged device is signed out of the account; the rows stay disabled meanwhile. */
class DeviceRemoval(
    private val scope: CoroutineScope, private val staged: MutableState<Any?>, private val removing: MutableState<Boolean>,
    private val context: Context, private val id: String, private val label: String, private val status: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        staged.value = null
        removing.value = true
        status.value = null
        scope.launch {
            if (!AuthManager.removeDevice(context, id)) status.value = "İşlem yapılamadı. Biraz sonra tekrar dene."
            removing.value = false
        }
    }
}

/** The TV code screen's button: back to the e-mail sign-in. */
class CodeWaitCancel(private val onResult: (String?, Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onResult(null, false)
}

/** The TV code screen's effect: the code is fetched and shown, then polled until the phone approves it. */
class CodeFetcher(
    private val context: Context, private val onResult: (String?, Boolean) -> Unit, private val code: MutableState<String?>,
    private val hint: MutableState<String?>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tvLogin(context, onResult, code, hint)
}

/** The account card's effect: the account (and its devices) read again. */
class LoadDevicesEffect(private val context: Context, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AuthManager.syncSession(context)
}

/** The device-limit sheet's choice: the chosen devices are signed out, so this one may continue. */
class SheetCallback(
    private val scope: CoroutineScope, private val limitState: MutableState<DeviceListState?>, private val email: MutableState<String>,
    private val password: MutableState<String>, private val waiting: MutableState<Boolean>, private val message: MutableState<String?>,
    private val mode: MutableState<String?>, private val loading: MutableState<Boolean>, private val context: Context,
) : (Set<String>) -> Unit {
    override fun invoke(chosen: Set<String>) {
        limitState.value = null
        scope.launch {
            val signedOut = chosen.all { AuthManager.removeDevice(context, it) }
            if (!signedOut) message.value = "İşlem yapılamadı. Biraz sonra tekrar dene."
        }
    }
}

/** The device-limit sheet dismissed: the waiting sign-in stops. */
class SheetDismiss(
    private val limitState: MutableState<DeviceListState?>, private val loading: MutableState<Boolean>, private val message: MutableState<String?>,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        limitState.value = null
        loading.value = false
    }
}

/** An account step: 0 e-mail sign-in, 1 sign-up, 2 the password-reset mail; its error text, or null. */
class AuthStep(
    private val kind: Int, private val email: MutableState<String>, private val password: MutableState<String>, private val context: Context,
) : suspend () -> String? {
    override suspend fun invoke(): String? = when (kind) {
        0 -> accountLoginRequest(context, email, password)
        1 -> SettingsSaveTask(context, email, password).run() as String?
        else -> ProviderSyncTask(context, email).sync() as String?
    }
}

/** A TV's login code approved by this (signed-in) phone. */
class TicketApprove(private val context: Context, private val code: MutableState<String>, continuation: Any?) : suspend () -> String? {
    override suspend fun invoke(): String? = TvLoginApi.approve(context, code.value)
}

/**
 * The account step launched by launchAuthFlow: its error, or the success text, is shown; loading ends. (The other
 * states it is handed, the form's mode and wait flags, are left as they are.)
 */
class AuthFlow(
    private val step: suspend () -> String?, private val success: String, mode: MutableState<*>, waiting: MutableState<*>,
    private val loading: MutableState<Boolean>, extra: MutableState<*>, private val message: MutableState<String?>,
    secret: MutableState<*>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            message.value = step() ?: success
        } finally {
            loading.value = false
        }
    }
}

/** A six-digit link code typed in full is redeemed at once. */
class CodeAutoSubmit(
    private val context: Context, private val code: MutableState<String>, private val invalid: MutableState<Boolean>,
    private val message: MutableState<String>, private val inFlight: MutableState<Boolean>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            RedeemCodeSuspend(context, code, invalid, message, androidx.compose.runtime.mutableStateOf(false)).redeem()
        } finally {
            inFlight.value = false
        }
    }
}
