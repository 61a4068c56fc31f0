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
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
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
    // The account steps run in the screen's scope and report here: a sign-in swaps the panel while it runs.
    val scope = rememberCoroutineScope()
    val busy = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf<String?>(null) }
    Page("Cihazlar ve eşitleme", onBack) {
        val current = session as? Session
        if (current == null || current.isAnonymous) AccountPanel(scope, busy, message) else SignedInPanel(current, scope, busy, message)
        LinkCodeCard()
    }
}

/** The plans screen: premium status, plans, payment and its status, extending (PremiumScreen in the code). */
@Composable
fun PremiumPage(onBack: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val status by PremiumManager.premiumStatus.collectAsState()
    val session by AuthManager.session.collectAsState()
    val vitrin = remember { mutableStateOf<PremiumVitrin?>(null) }
    val loaded = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val chosen = remember { mutableStateOf<PaymentConfig?>(null) }
    val pending = remember { mutableStateOf(PremiumManager.getPaymentInfo(context)) }
    val polling = remember { mutableStateOf<Pair<String?, String?>?>(pending.value) }
    LaunchedEffect(Unit) {
        PremiumManager.loadPremiumState(context)
        vitrin.value = PremiumManager.fetchVipStatus()
        loaded.value = true
    }
    LaunchedEffect(pending.value) {
        polling.value = pending.value
        PollingCoroutine(context, polling).run()
        if (polling.value == null) pending.value = null
    }
    // Purchase and renewal need an e-mail account.
    val needsAccount = (session as? Session)?.guest ?: true
    Page("Premium", onBack) {
        val end = status.expiry
        if (status.vip) {
            Text("Premium etkin", color = TextColor, fontWeight = FontWeight.Bold, fontSize = 18.sp)
            if (end != null) {
                val days = ((end - PremiumManager.currentServerTime()) / 86_400_000L).toInt()
                val left = if (days <= 0) "bugün bitiyor" else "$days gün kaldı"
                Text("Bitiş: " + SimpleDateFormat("d MMMM yyyy", Locale("tr")).format(Date(end)) + " · " + left, color = MutedColor)
            }
        } else {
            Text("Film ve dizi izlemek herkese ücretsiz kalır. Premium, uygulamayı senin için daha rahat yapar.", color = TextColor)
        }
        val plans = vitrin.value?.getPackages()?.filterIsInstance<PaymentConfig>().orEmpty()
        val extendable = status.vip && end != null &&
            end - PremiumManager.currentServerTime() <= (vitrin.value?.extendDays ?: 30) * 86_400_000L
        when {
            !loaded.value -> Text("Fiyat yükleniyor…", color = MutedColor)
            vitrin.value == null -> Text("Fiyat şu an alınamadı. Bağlantını kontrol edip tekrar dene.", color = MutedColor)
            vitrin.value?.onSale != true -> Text("Satış şu an kapalı. Biraz sonra tekrar dene.", color = MutedColor)
            status.vip && !extendable -> {}
            else -> {
                if (extendable) {
                    Text("Süren bitmek üzere. Şimdi uzatırsan yeni süre, şu anki bitiş tarihinin üstüne eklenir; hiçbir günün boşa gitmez.", color = TextColor)
                }
                if (needsAccount) Text("Premium hesaba tanımlanır; telefon değiştirsen de kaybolmaz.", color = MutedColor)
                if (!status.vip) {
                    OutlinedTextField(codeHolder.value, { codeHolder.value = it.uppercase().take(8) }, singleLine = true,
                        label = { Text("Davet kodu") }, placeholder = { Text("ör. NUYH3J") })
                    Text("Yalnız ilk Premium alımında geçerli.", color = MutedColor, fontSize = 13.sp)
                }
                for (plan in plans) {
                    Text(plan.name + " · " + PremiumManager.formatDuration(plan.days), color = TextColor)
                    Button({
                        if (!loading.value) {
                            loading.value = true
                            error.value = null
                            scope.launch {
                                paymentInitCoroutine(context, plan, false, loading, error, mutableStateOf(status), chosen, pending)
                            }
                        }
                    }) {
                        if (extendable && !loading.value) {
                            Text("Süreni uzat · " + PremiumManager.formatPrice(plan.price))
                        } else {
                            // "Premium al · price", or "Hazırlanıyor…" while the payment is being started.
                            (PremiumButtonContent(loading.value, plan, 0) as @Composable RowScope.() -> Unit)()
                        }
                    }
                }
            }
        }
        pending.value?.let { (_, address) ->
            Text("Ödeme sayfası tarayıcıda açıldı", color = TextColor, fontWeight = FontWeight.Bold)
            Text("Ödemen onaylanınca Premium bu ekranda kendiliğinden açılır. Havalede onay biraz sürebilir; uygulamayı kapatsan da bir sonraki açılışta Premium tanımlanmış olur.", color = MutedColor)
            Text(address, color = MutedColor, fontSize = 13.sp)
        }
        error.value?.let { Text(it, color = AccentRed) }
        if (!needsAccount) InviteCard()
    }
}

/** "Arkadaşını getir": this account's invite code and sharing it. */
@Composable
fun InvitePage(onBack: () -> Unit) {
    Page("Arkadaşını getir", onBack) { InviteCard() }
}

@Composable
private fun InviteCard() {
    val context = LocalContext.current
    val invite = remember { mutableStateOf(InviteStore.loadCached(context)) }
    LaunchedEffect(Unit) { invite.value = InviteCodeFetcher(context, false).fetch() }
    val info = invite.value ?: return
    Card {
        Text("Arkadaşını getir", color = TextColor, fontWeight = FontWeight.Bold)
        Text("Davet kodun: " + info.code, color = TextColor, fontSize = 18.sp)
        Text("Kodunla Premium alan arkadaşın ${PremiumManager.formatDuration(info.day)} hediye kazanır · ${info.number} kişi katıldı", color = MutedColor)
        Button({ InviteShare.share(context, info) }) { Text("Paylaş") }
    }
}

@Composable
private fun AccountPanel(scope: CoroutineScope, busy: MutableState<Boolean>, message: MutableState<String?>) {
    val context = LocalContext.current
    val isTv = LocalIsTV.current
    val mode = remember { mutableStateOf("giris") }
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    Card {
        Text("Hesap", color = TextColor, fontWeight = FontWeight.Bold)
        Text("Hesapla listen korunur ve giriş yaptığın cihazlar kendiliğinden eşitlenir.", color = MutedColor)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ModeChip("Giriş yap", mode.value == "giris") { mode.value = "giris"; message.value = null }
            ModeChip("Hesap oluştur", mode.value == "kayit") { mode.value = "kayit"; message.value = null }
            if (isTv) ModeChip("TV'ye giriş yap", mode.value == "tvkod") { mode.value = "tvkod"; message.value = null }
        }
        if (mode.value == "tvkod") {
            CodeWaitScreen(message)
        } else {
            OutlinedTextField(email.value, { email.value = it.trim() }, singleLine = true, label = { Text("E-posta") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
            OutlinedTextField(password.value, { password.value = it }, singleLine = true,
                label = { Text(if (mode.value == "kayit") "Şifre (en az 6 karakter)" else "Şifre") },
                visualTransformation = PasswordVisualTransformation())
            Button({
                if (mode.value == "kayit") {
                    runAuthFlow(scope, busy, message, "Hesap oluşturuldu. Doğrulama e-postası gönderildi — gelmezse Spam klasörüne bak.") {
                        SettingsSaveTask(context, email, password).run()
                    }
                } else {
                    runAuthFlow(scope, busy, message, "Giriş yapıldı. Listen bu hesapla eşitleniyor.") {
                        accountLoginRequest(context, email, password)
                    }
                }
            }) { Text(if (mode.value == "kayit") "Hesap oluştur" else "Giriş yap") }
            if (mode.value == "giris") {
                TextButton({
                    if ('@' !in email.value) {
                        message.value = "Önce hesabının e-posta adresini yaz, sonra \"Şifremi unuttum\"a bas."
                    } else {
                        val sent = "Şifre sıfırlama bağlantısı ${email.value} adresine gönderildi — Spam klasörüne de bak."
                        runAuthFlow(scope, busy, message, sent) { ProviderSyncTask(context, email).sync() }
                    }
                }) { Text("Şifremi unuttum", color = MutedColor) }
            }
        }
        message.value?.let { Text(it, color = TextColor) }
    }
}

/** The TV's half of the code login: shows the code, waits for the phone's approval (CodeWaitScreen in the code). */
@Composable
private fun CodeWaitScreen(message: MutableState<String?>) {
    val context = LocalContext.current
    val code = remember { mutableStateOf<String?>(null) }
    val hint = remember { mutableStateOf<String?>("Kod alınıyor…") }
    LaunchedEffect(Unit) {
        tvLogin(context, { text, _ -> message.value = text }, code, hint)
    }
    code.value?.let { Text(it.toCharArray().joinToString(" "), color = TextColor, fontSize = 28.sp, fontWeight = FontWeight.Bold) }
    hint.value?.let { Text(it, color = MutedColor) }
}

@Composable
private fun SignedInPanel(session: Session, scope: CoroutineScope, busy: MutableState<Boolean>, message: MutableState<String?>) {
    val context = LocalContext.current
    val status by PremiumManager.premiumStatus.collectAsState()
    val removing = remember { mutableStateOf<Pair<String, String>?>(null) }
    val tvCode = remember { mutableStateOf("") }
    Card {
        Text("Hesap", color = TextColor, fontWeight = FontWeight.Bold)
        Text(session.email.orEmpty(), color = TextColor)
        Text("Bu hesaptaki cihazlar (" + session.devices.size + "/" + status.deviceLimit() + ")", color = MutedColor)
        for (device in session.devices) {
            val isCurrent = device.first == session.suffix
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(device.second.ifBlank { device.first.take(8) }, color = TextColor, modifier = Modifier.weight(1f))
                if (isCurrent) Text("Bu cihaz", color = MutedColor) else TextButton({ removing.value = device }) { Text("Çıkar", color = AccentRed) }
            }
        }
        if (!LocalIsTV.current) {
            Text("TV'de Ayarlar › Hesap › \"TV'ye giriş yap\"a bas; ekranda çıkan 6 haneli kodu buraya yaz.", color = MutedColor)
            OutlinedTextField(tvCode.value, { tvCode.value = it.filter(Char::isDigit).take(6) }, singleLine = true,
                label = { Text("TV'deki kod") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
            Button({
                if (tvCode.value.length == 6 && !busy.value) {
                    runAuthFlow(scope, busy, message, "Onaylandı — TV birkaç saniye içinde giriş yapacak.") {
                        TvLoginApi.approve(context, tvCode.value)
                    }
                }
            }) { Text("Onayla") }
        }
        message.value?.let { Text(it, color = TextColor) }
    }
    session.limitState?.let { DeviceLimitDialog(it, scope, message) }
    removing.value?.let { device ->
        AlertDialog(
            onDismissRequest = { removing.value = null },
            title = { Text("Cihaz çıkarılsın mı?") },
            text = { Text(device.second + " bu hesaptan çıkarılır ve eşitlenmeyi bırakır. O cihazdaki liste olduğu gibi kalır.") },
            confirmButton = {
                TextButton({
                    removing.value = null
                    scope.launch { AuthManager.removeDevice(context, device.first) }
                }) { Text("Evet, çıkar") }
            },
            dismissButton = { TextButton({ removing.value = null }) { Text("Vazgeç") } },
        )
    }
}

/**
 * The device limit (DeviceLimitSheet in the code): the devices to choose from (SessionDialogContent); continuing signs
 * the chosen ones out, as many as the account is over its limit, while the day's device changes last.
 */
@Composable
private fun DeviceLimitDialog(state: DeviceListState, scope: CoroutineScope, message: MutableState<String?>) {
    val context = LocalContext.current
    val shown = remember(state) { mutableStateOf(true) }
    // With one device to choose from it is chosen already.
    val selection = remember(state) { mutableStateOf(if (state.devices.size == 1) setOf(state.devices[0].first) else emptySet()) }
    if (!shown.value) return
    val ready = selection.value.size >= state.selectionCount() && state.remainingChanges > 0
    AlertDialog(
        onDismissRequest = { shown.value = false },
        confirmButton = {
            TextButton({
                shown.value = false
                scope.launch {
                    val signedOut = selection.value.all { AuthManager.removeDevice(context, it) }
                    if (!signedOut) message.value = "İşlem yapılamadı. Biraz sonra tekrar dene."
                }
            }, enabled = ready) { Text("Devam et") }
        },
        dismissButton = { TextButton({ shown.value = false }) { Text("Vazgeç") } },
        text = SessionDialogContent(state, state.devices.size == 1, selection) as @Composable () -> Unit,
    )
}

/** Linking devices by code, syncing now and disconnecting (DeviceSyncCard in the code). */
@Composable
private fun LinkCodeCard() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val status by SyncManager.status.collectAsState()
    val matched = remember { mutableStateOf(false) }
    val shownCode = remember { mutableStateOf<String?>(null) }
    val entered = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    val invalid = remember { mutableStateOf(false) }
    val message = remember { mutableStateOf("") }
    val done = remember { mutableStateOf(false) }
    val confirmDisconnect = remember { mutableStateOf(false) }
    val list = remember { mutableStateOf<Any?>(null) }
    LaunchedEffect(status, done.value, message.value) { matched.value = LedgerSync.isMatched(context) }
    Card {
        Text("Eşitleme", color = TextColor, fontWeight = FontWeight.Bold)
        status?.let {
            val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(it.time))
            Text(if (it.error == null) "Son eşitleme: $time" else "Son deneme $time — eşitlenemedi (${it.error})", color = MutedColor)
        }
        shownCode.value?.let { code ->
            Text("Diğer cihazda Ayarlar › Eşitleme'ye gir ve bu kodu yaz:", color = TextColor)
            Text(code.toCharArray().joinToString(" "), color = TextColor, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            Text("Kod 10 dakika geçerli.", color = MutedColor)
        }
        Button({
            scope.launch {
                shownCode.value = SyncManager.createLinkCode(context)
                if (shownCode.value == null) message.value = "Kod alınamadı — internet bağlantını kontrol et."
            }
        }) { Text("Kod oluştur") }
        Text("Diğer cihazda kod oluşturduysan buraya yaz:", color = TextColor)
        OutlinedTextField(entered.value, { entered.value = it.filter(Char::isDigit).take(6) }, singleLine = true,
            label = { Text("6 haneli kod") }, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        Button({
            if (!busy.value) {
                busy.value = true
                scope.launch {
                    RedeemCodeSuspend(context, entered, invalid, message, done).redeem()
                    busy.value = false
                }
            }
        }) { Text("Bağlan") }
        Text("İpucu: iki cihazda aynı hesaba giriş yaparsan kod gerekmez.", color = MutedColor, fontSize = 13.sp)
        if (matched.value) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button({ scope.launch { SyncManager.syncNow(context, true) } }) { Text("Şimdi eşitle") }
                TextButton({ confirmDisconnect.value = true }) { Text("Bağlantıyı kes", color = AccentRed) }
            }
        }
        if (message.value.isNotEmpty()) Text(message.value, color = if (invalid.value) AccentRed else TextColor)
    }
    if (confirmDisconnect.value) {
        AlertDialog(
            onDismissRequest = { confirmDisconnect.value = false },
            title = { Text("Bağlantı kesilsin mi?") },
            text = { Text("Bu cihaz diğer cihazlarla eşitlenmeyi bırakır. Bu cihazdaki liste olduğu gibi kalır.") },
            confirmButton = {
                TextButton({
                    confirmDisconnect.value = false
                    scope.launch {
                        DisconnectHandler(context, list, busy, message)
                        shownCode.value = null
                    }
                }) { Text("Evet, kes") }
            },
            dismissButton = { TextButton({ confirmDisconnect.value = false }) { Text("Vazgeç") } },
        )
    }
}

/** Runs one account step: busy while it runs; its error text, or the success text, is shown (launchAuthFlow). */
private fun runAuthFlow(scope: CoroutineScope, busy: MutableState<Boolean>, message: MutableState<String?>, success: String, step: suspend () -> Any?) {
    if (busy.value) return
    busy.value = true
    message.value = null
    scope.launch {
        val error = step() as String?
        message.value = error ?: success
        busy.value = false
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
        content()
    }
}

@Composable
private fun Card(content: @Composable () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(CardColor).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) { content() }
}

@Composable
private fun ModeChip(label: String, selected: Boolean, onClick: () -> Unit) {
    Text(
        label,
        color = if (selected) Color.White else MutedColor,
        modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(if (selected) AccentRed else CardColor)
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
