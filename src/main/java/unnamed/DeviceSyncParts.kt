package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/*
 * The pieces DeviceSyncCard (the account card and the pairing-code card) names but the code lacks, written from its
 * calls: its account and code values, theme values, fields and buttons, labels, and the click actions it builds.
 */

/** The account as the account card shows it: signed out (anonymous), e-mail, verification, devices. */
class AccountInfo(
    @JvmField val signedOut: Boolean, @JvmField val email: String?, @JvmField val emailVerified: Boolean,
    @JvmField val devices: List<Pair<String, String>>, @JvmField val thisDeviceId: String,
) {
    /** The devices signed in to this account (the hint about a TV reads their names). */
    fun linkedDevices(): List<Pair<String, String>> = devices
}

/** The sync card's text styles. */
class TextStyles(
    @JvmField val titleStyle: TextStyle, @JvmField val bodyStyle: TextStyle, @JvmField val labelStyle: TextStyle,
    @JvmField val captionStyle: TextStyle, @JvmField val codeStyle: TextStyle,
) {
    fun noteStyle(): TextStyle = captionStyle
}

object TextStyleLocal {
    @JvmField val local: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf {
        val type = Typography()
        val color = darkColorScheme().onSurface
        TextStyles(type.titleMedium.copy(color = color), type.bodyLarge.copy(color = color), type.labelLarge.copy(color = color),
            type.bodySmall.copy(color = color), type.headlineMedium.copy(color = color))
    }
}

/** The sync card's colours (Color as its long). */
class TypographyValues(@JvmField val mutedColor: Long, @JvmField val primary: Long, @JvmField val errorColor: Long) {
    fun primaryColor(): Long = primary
}

object TypographyKeys {
    @JvmField val local: ProvidableCompositionLocal<TypographyValues> = staticCompositionLocalOf {
        darkColorScheme().let { TypographyValues(it.onSurfaceVariant.value.toLong(), it.primary.value.toLong(), it.error.value.toLong()) }
    }
}

object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}

object SpUnits {
    @JvmStatic @JvmName("sp") fun sp(value: Int): TextUnit = value.sp
}

object Defaults2 {
    @JvmField val DEFAULT_SIZE: Any = Composer.Empty
}

object StateReads {
    @JvmStatic fun isTrue(state: MutableState<*>): Boolean = state.value as Boolean
    /** True while the state holds true (BusyLabel: a button's work is running). */
    @JvmStatic fun isSet(state: MutableState<*>): Boolean = state.value as Boolean
}

object StateUtils {
    @JvmStatic fun setFlag(state: MutableState<Boolean>, value: Boolean) { state.value = value }
}

/**
 * The catalogue's content type and its filters as AuthStateAction's steps 8 and 9 switch them ("film", "dizi"; a
 * change of type drops the genre filter: its id and its name, SelectionSettings').
 */
object CatalogFilters {
    @JvmField val contentType = androidx.compose.runtime.mutableStateOf<String?>(null)
    @JvmStatic fun setContentType(type: String?) { contentType.value = type }
    @JvmStatic fun setPrimaryFilter(genreId: String?) = SelectionSettings.setPrimary(genreId)
    @JvmStatic fun setSecondaryFilter(name: String?) = SelectionSettings.setSecondary(name)
}

/** The account card's state reads and its account step. */
object EventRunner {
    @JvmStatic fun isTrue(state: MutableState<*>): Boolean = state.value as Boolean
    /** True while the state holds true (BusyLabel: a button's work is running). */
    @JvmStatic fun isSet(state: MutableState<*>): Boolean = state.value as Boolean
    @JvmStatic fun readValue(state: MutableState<*>): Any? = state.value
    @JvmStatic fun readPair(state: MutableState<*>): Pair<*, *>? = state.value as Pair<*, *>?
    @JvmStatic fun setLoading(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun setError(state: MutableState<Boolean>, value: Boolean) { state.value = value }

    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.clickable(enabled, label, onClick = onClick)

    /** The episode row's click (ListItemRenderer): ClickHelpers.clickableWith, its defaults mask read the same way. */
    @JvmStatic fun clickable(
        modifier: Modifier, source: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?,
        enabled: Boolean, label: String?, onClick: () -> Unit, defaults: Int,
    ): Modifier = ClickHelpers.clickableWith(modifier, source, indication, enabled, label, onClick, defaults)

    /**
     * An account step: busy while it runs, the previous message cleared; then its error (shown as an error) or the
     * success text. The form's mode and password are left as they are.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun runAccountStep(
        scope: CoroutineScope, busy: MutableState<Boolean>, message: MutableState<String?>, error: MutableState<Boolean>,
        mode: MutableState<*>, password: MutableState<*>, task: Any, success: String,
    ) {
        busy.value = true
        message.value = null
        scope.launch {
            try {
                val failure = if (task is ProviderSyncTask) task.sync() as String? else (task as suspend () -> String?)()
                error.value = failure != null
                message.value = failure ?: success
            } finally {
                busy.value = false
            }
        }
    }

    /** The TV's code screen (DeviceAccountKt.CodeWaitScreen). */
    @JvmStatic @Composable fun tvCodeScreen(onResult: (String?, Boolean) -> Unit) = DeviceAccountKt.CodeWaitScreen(onResult, currentComposer, 0)
}

/** A one-line text field: the keyboard kind the Java passes (KeyboardType's value), password dots, Next or Done. */
object TextFields {
    /** OutlinedTextField with all its values (the plans screen's invite code field, ReferralContent.ReferralCodeInput). */
    @JvmStatic fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = OutlinedFields.field(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix,
        suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, null, null, null,
        composer, changed, changed1, changed2, defaults)

    @JvmStatic @Composable fun field(
        value: String, onValueChange: (String) -> Unit, label: String, modifier: Modifier?, keyboard: Int, password: Boolean = false,
        next: Boolean = false, onDone: (() -> Unit)? = null, isError: Boolean = false,
    ) {
        val type = when (keyboard) { 3 -> KeyboardType.Number; 6 -> KeyboardType.Email; 7 -> KeyboardType.Password; else -> KeyboardType.Text }
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, label = { Text(label) }, isError = isError, singleLine = true,
            visualTransformation = if (password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = type, imeAction = if (next) ImeAction.Next else ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onDone?.invoke() }),
        )
    }
}

object Badges {
    /** A small chip (this device's row). */
    @JvmStatic @Composable fun badge(text: String, accent: Boolean = false) {
        val colors = darkColorScheme()
        Surface(shape = RoundedCornerShape(8.dp), color = if (accent) colors.primary else colors.surfaceVariant) {
            Text(text, Modifier.padding(horizontal = 8.dp, vertical = 2.dp), fontSize = 12.sp)
        }
    }

    /** The card's status line: the message, in the error colour after a failure. */
    @JvmStatic @Composable fun statusMessage(message: String?, error: Boolean) {
        if (message == null) return
        Text(message, Modifier.padding(top = 8.dp), color = if (error) darkColorScheme().error else Color.Unspecified)
    }
}

/**
 * The sync card's button labels: ButtonLambdas' and ContentLambdas' bodies (ButtonLabelContent, ContentLabels), by kind:
 * the same button, the text its action fits (the TV code mode's "TV'ye giriş yap", the sign-up link "Hesabım yok").
 */
object ColorMatrices {
    @Suppress("UNCHECKED_CAST")
    private fun buttonLabel(kind: Int) = ButtonLabelContent(kind) as @Composable RowScope.() -> Unit
    // ContentLabels: the same kind of bodies in the code's other merged label class (ContentLambdas).
    @Suppress("UNCHECKED_CAST")
    private fun contentLabel(kind: Int) = ContentLabels(kind) as @Composable RowScope.() -> Unit

    // On a TV the signed-out card offers (AuthStateAction's steps 0, 1, 2) the phone login, sign-up and sign-in.
    @JvmField val linkedLoginLabel = buttonLabel(16)
    @JvmField val linkedRegisterLabel = buttonLabel(27)
    @JvmField val linkedTvLabel = contentLabel(0)
    // On a phone (steps 3, 4): sign-up, sign-in.
    @JvmField val loginLabel = buttonLabel(27)
    @JvmField val registerLabel = contentLabel(0)
    @JvmField val resendLabel = buttonLabel(18)
    @JvmField val refreshLabel = buttonLabel(17)
    @JvmField val tvCodeLabel = buttonLabel(19)
    @JvmField val signOutLabel = buttonLabel(20)
    @JvmField val confirmLabel = buttonLabel(21)
    @JvmField val tvBackLabel = buttonLabel(22)
    @JvmField val resetPasswordLabel = buttonLabel(23)
    @JvmField val tvSignInLabel = buttonLabel(24)
    @JvmField val backLabel = buttonLabel(25)
    @JvmField val hideCodeLabel = contentLabel(23)
    @JvmField val createCodeLabel = contentLabel(24)
    @JvmField val disconnectLabel = contentLabel(25)

    /**
     * ForgotPasswordAction's kind 2 hands on here; nothing in the code builds that kind (its other caller, a TV text
     * field's key handler, DpadKeyHandler, is not in the build either), so what it submits is not known: not reached.
     */
    @JvmStatic fun g(
        scope: CoroutineScope, text: MutableState<*>, focus: MutableState<*>, selection: MutableState<*>, cursor: MutableState<*>,
        value: MutableState<*>, holder: ContextHolder?, submitted: String?,
    ): Unit = throw UnsupportedOperationException("ForgotPasswordAction kind 2 is built by nothing in the code")
}

/** The pairing code typed: its digits, at most six. */
class TextSetter(private val kind: Int, private val state: MutableState<String>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = (value as String).filter(Char::isDigit).take(6)
    }
}

/** The form's "Vazgeç": the form closes, its inputs cleared. */
class CancelAction(
    private val mode: MutableState<String?>, private val message: MutableState<String?>, private val email: MutableState<String>,
    private val password: MutableState<String>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        mode.value = null
        message.value = null
        email.value = ""
        password.value = ""
    }
}

/** The TV code screen's outcome: its text shown (as an error when it failed); none goes back to the card. */
class TvCodeCallback(
    private val mode: MutableState<String?>, private val message: MutableState<String?>, private val error: MutableState<Boolean>, kind: Int,
) : (String?, Boolean) -> Unit {
    override fun invoke(text: String?, failed: Boolean) {
        message.value = text
        error.value = failed
        if (text == null || !failed) mode.value = null
    }
}

/** Sign-in (or sign-up in the "kayit" mode) with the form's e-mail and password, once the input is valid. */
class LoginAction(
    private val valid: Boolean, private val busy: MutableState<Boolean>, private val mode: MutableState<String?>, private val context: Context,
    private val email: MutableState<String>, private val password: MutableState<String>, private val scope: CoroutineScope,
    private val message: MutableState<String?>, private val error: MutableState<Boolean>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!valid || busy.value) return
        val signUp = mode.value == "kayit"
        val success = if (signUp) "Hesap oluşturuldu. Doğrulama e-postası gönderildi — gelmezse Spam klasörüne bak."
        else "Giriş yapıldı. Listen bu hesapla eşitleniyor."
        val step: suspend () -> String? = {
            val failure = if (signUp) AuthManager.signUpWithEmail(context, email.value, password.value)
            else AuthManager.signInWithEmail(context, email.value, password.value, null)
            if (failure == null) {
                mode.value = null
                password.value = ""
            }
            failure
        }
        EventRunner.runAccountStep(scope, busy, message, error, mode, password, step, success)
    }
}

/** This (signed-in) phone approves the code a TV shows. */
class TvConfirmAction(
    private val code: MutableState<String>, private val busy: MutableState<Boolean>, private val context: Context,
    private val scope: CoroutineScope, private val message: MutableState<String?>, private val error: MutableState<Boolean>,
    private val mode: MutableState<String?>, private val password: MutableState<String>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (code.value.length != 6 || busy.value) return
        val step: suspend () -> String? = {
            TvLoginApi.approve(context, code.value).also { if (it == null) mode.value = null }
        }
        EventRunner.runAccountStep(scope, busy, message, error, mode, password, step, "Onaylandı — TV birkaç saniye içinde giriş yapacak.")
    }
}

/** "Doğruladım": the account is read again (its verification and devices). */
class DeviceListCallback(
    private val scope: CoroutineScope, private val busy: MutableState<Boolean>, private val message: MutableState<String?>,
    private val error: MutableState<Boolean>, mode: MutableState<*>, password: MutableState<*>, kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.value = true
        message.value = null
        scope.launch {
            try {
                SyvatiaApi.appContext?.let { AuthManager.syncSession(it) }
            } finally {
                busy.value = false
            }
        }
    }
}

/** The verification e-mail sent again (WorkerTask 0). */
class SyncTask(
    private val context: Context, private val error: MutableState<Boolean>, private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val user = FirebaseAuth.getInstance().currentUser
            val sent = user != null && runCatching { user.sendEmailVerification().await() }.isSuccess
            error.value = !sent
            message.value = if (sent) "Doğrulama e-postası gönderildi — gelmezse Spam klasörüne bak." else "Gönderilemedi. Biraz sonra tekrar dene."
        } finally {
            busy.value = false
        }
    }
}

/** Signing out (WorkerTask 1): this device goes back to its own anonymous session. */
class MergeTask(
    private val context: Context, private val error: MutableState<Boolean>, private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            FirebaseAuth.getInstance().signOut()
            AuthManager.ensureAnonymousSession(context)
            error.value = false
            message.value = "Çıkış yapıldı."
        } finally {
            busy.value = false
        }
    }
}

/** "Şimdi eşitle" (WorkerTask 2): the lists synced now with the linked devices. */
class ResetTask(
    private val context: Context, private val error: MutableState<Boolean>, private val message: MutableState<String?>,
    private val busy: MutableState<Boolean>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val synced = SyncManager.syncNow(context, true)
            error.value = !synced
            message.value = if (synced) "Eşitlendi." else "Eşitlenemedi — internet bağlantını kontrol et."
        } finally {
            busy.value = false
        }
    }
}

/** "Evet, çıkar": the chosen device signed out of the account. */
class AccountRemovalJob(
    private val context: Context, private val id: String, private val name: String, private val error: MutableState<Boolean>,
    private val message: MutableState<String?>, private val busy: MutableState<Boolean>, continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val removed = AuthManager.removeDevice(context, id)
            error.value = !removed
            message.value = if (removed) "$name bu hesaptan çıkarıldı." else "İşlem yapılamadı. Biraz sonra tekrar dene."
        } finally {
            busy.value = false
        }
    }
}

/** The pairing card's code request (1): a code for the other device; disconnecting (0) this device from the others. */
class SyncAction(
    private val kind: Int, private val scope: CoroutineScope, private val flag: MutableState<Boolean>, private val code: MutableState<String?>,
    private val error: MutableState<Boolean>, private val message: MutableState<String?>, private val context: Context,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            flag.value = false
            scope.launch {
                SyncManager.disconnect(context)
                code.value = null
                error.value = false
                message.value = "Bağlantı kesildi. Bu cihazdaki liste olduğu gibi duruyor."
            }
        } else {
            flag.value = true
            message.value = null
            scope.launch {
                try {
                    code.value = SyncManager.createLinkCode(context)
                    error.value = code.value == null
                    if (code.value == null) message.value = "Kod alınamadı — internet bağlantını kontrol et."
                } finally {
                    flag.value = false
                }
            }
        }
    }
}

/** "Bir cihaz daha ekle" on a linked device: a new code for one more device. */
class ConnectAction(
    private val scope: CoroutineScope, private val code: MutableState<String?>, private val message: MutableState<String?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        message.value = null
        scope.launch {
            code.value = SyncManager.createLinkCode(context)
            if (code.value == null) message.value = "Kod alınamadı — internet bağlantını kontrol et."
        }
    }
}

/** The typed pairing code redeemed (1 the button, 0 the keyboard's Done) once it has six digits (DeviceAccountKt.autoSubmitCode). */
class CodeSubmitAction(
    private val kind: Int, private val scope: CoroutineScope, private val code: MutableState<String>, private val busy: MutableState<Boolean>,
    private val error: MutableState<Boolean>, private val message: MutableState<String>, private val context: Context,
) : () -> Unit {
    override fun invoke() = DeviceAccountKt.autoSubmitCode(scope, code, busy, context, error, message)
}
