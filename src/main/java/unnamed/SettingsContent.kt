package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** One row of the settings list: [key] names its page. */
data class SettingsItem(
    @JvmField val key: String, @JvmField val title: String, @JvmField val subtitle: String?, @JvmField val icon: ImageVector?,
    @JvmField val badge: String?,
)

/** A titled group of settings rows. */
data class SettingsSection(@JvmField val title: String, @JvmField val items: List<SettingsItem>)

/** The values the settings rows and pages show, as loaded by loadSettingsState. */
class SettingsValues {
    val subtitleSize = mutableIntStateOf(22)
    val subtitleColor = mutableIntStateOf(0xFFFFFFFF.toInt())
    val subtitleBackground = mutableIntStateOf(0x99000000.toInt())
    val subtitleEdge = mutableIntStateOf(2)
    val serverUrl = mutableStateOf("")
    val dubFirst = mutableStateOf(false)
    val autoTry = mutableStateOf(true)
    val manualWaitSeconds = mutableIntStateOf(15)
    val autoStart = mutableStateOf(false)
    val directStream = mutableStateOf(true)
    val subtitleDelay = mutableIntStateOf(0)
    val updateInfo = mutableStateOf<UpdateInfo?>(null)
}

/** Copies the stored settings into [values] (loadSettingsState), then the subtitle delay. */
suspend fun loadSettingsValues(context: Context, values: SettingsValues) {
    coroutineScope {
        loadSettingsState(
            context, values.subtitleSize, values.subtitleColor, values.subtitleBackground, values.subtitleEdge, values.serverUrl,
            values.dubFirst, values.autoTry, values.manualWaitSeconds, values.autoStart, values.directStream, values.updateInfo,
        )
    }
    values.subtitleDelay.intValue = AppSettings.getSubtitleDelay(context)
}

/**
 * The settings screen: the code's SettingsScreen.SettingsContent (the section list, and the page of the chosen row;
 * on a TV both panes side by side with the first page open, on a phone the list first and a row opens its page),
 * with SettingsPage as its page.
 */
@Composable
fun SettingsContent(isTv: Boolean, onBack: () -> Unit, onOpen: (String) -> Unit) {
    val context = LocalContext.current
    val values = remember { SettingsValues() }
    LaunchedEffect(Unit) { loadSettingsValues(context, values) }
    val selected = remember { mutableStateOf(if (isTv) "ses" else null) }
    val session = AuthManager.session.collectAsState().value
    val premium = PremiumManager.premiumStatus.collectAsState().value
    val update = UpdateManager.stateFlow().collectAsState().value
    val state = SettingsState(update, values.updateInfo.value, values.dubFirst.value, values.subtitleSize.intValue, values.autoTry.value)
    val page: @Composable ColumnScope.() -> Unit = { SettingsPage(selected.value ?: "ses", values, onOpen) }
    val pageBody = ComposableCasts.function3(page)
    // The app sets no theme: the screen's texts without a colour of their own take the page's text colour.
    CompositionLocalProvider(LocalContentColor provides Color(0xFFF2F2F7)) {
        Box(Modifier.fillMaxSize().background(PrimaryColor)) {
            SettingsScreen.SettingsContent(
                isTv, selected.value, { key: String? -> selected.value = key }, onBack, { onOpen("premium") },
                session, premium, state, pageBody, currentComposer, 0,

            )
        }
    }
}

/** The page of one settings section. */
@Composable
fun SettingsPage(key: String, values: SettingsValues, onOpen: (String) -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (key) {
            "ses" -> {
                Text("Ses Politikas\u0131", color = Color(0xFFF2F2F7), fontWeight = FontWeight.Bold)
                ChoiceRow("Orijinal ses + T\u00fcrk\u00e7e altyaz\u0131 (\u00f6nerilen)", "Video orijinal dilinde ba\u015flar, altyaz\u0131 otomatik T\u00fcrk\u00e7e a\u00e7\u0131l\u0131r", !values.dubFirst.value) {
                    values.dubFirst.value = false
                    scope.launch { AppSettings.setDubFirst(context, false) }
                }
                ChoiceRow("T\u00fcrk\u00e7e dublaj \u00f6nceli\u011fi", "Dublaj kaynak \u00f6nce denenir, bulamazsa orijinale d\u00f6ner", values.dubFirst.value) {
                    values.dubFirst.value = true
                    scope.launch { AppSettings.setDubFirst(context, true) }
                }
            }
            "altyazi" -> SubtitleStylePage(values, scope, context)
            "oynatma" -> {
                ToggleRow("Kaynak a\u00e7\u0131lmazsa otomatik sonrakini dene", null, values.autoTry) { scope.launch { AppSettings.setAutoTry(context, it) } }
                Text("Elle se\u00e7ilen kayna\u011fa sab\u0131r s\u00fcresi", color = Color(0xFFF2F2F7))
                Text("Se\u00e7ti\u011fin kaynak bu s\u00fcrede a\u00e7\u0131lmazsa otomatik olarak en h\u0131zl\u0131 a\u00e7\u0131lana ge\u00e7ilir. \u00d6l\u00e7\u00fcme g\u00f6re 15 sn ayr\u0131m \u00e7izgisi.", color = Color(0xFF8C8FA3), fontSize = 13.sp)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (seconds in listOf(10, 15, 20, 30)) {
                        Chip("$seconds sn", values.manualWaitSeconds.intValue == seconds) {
                            values.manualWaitSeconds.intValue = seconds
                            scope.launch { AppSettings.setManualWaitSeconds(context, seconds) }
                        }
                    }
                }
                val cardPreview = remember { mutableStateOf(context.getSharedPreferences("oynatici", Context.MODE_PRIVATE).getBoolean("kartOnizleme", true)) }
                ToggleRow("Kartta fragman \u00f6nizlemesi", "Bir i\u00e7eri\u011fin \u00fczerinde birka\u00e7 saniye durunca kartta sessiz fragman oynar (en \u00e7ok 30 sn)", cardPreview) {
                    context.getSharedPreferences("oynatici", Context.MODE_PRIVATE).edit().putBoolean("kartOnizleme", it).apply()
                }
                ToggleRow(
                    "Kaynak sormadan ba\u015flat",
                    if (values.autoStart.value) "Oynat'a bas\u0131nca en iyi kaynakla hemen ba\u015flar" else "Oynat'a bas\u0131nca kaynak listesi a\u00e7\u0131l\u0131r (dublaj/altyaz\u0131 se\u00e7ebilirsin)",
                    values.autoStart,
                ) { scope.launch { AppSettings.setAutoStart(context, it) } }
                ToggleRow("Do\u011frudan ba\u011flant\u0131", null, values.directStream) { scope.launch { AppSettings.setDirectStream(context, it) } }
            }
            // The code's profiles section (AppUtils' ProfilesContent).
            "profiller" -> ProfilesSection.ProfilesContent(currentComposer, 0)
            "gelismis" -> AdvancedPage(values, scope, context)
            "guncelleme" -> UpdatePage(values)
            else -> TextButton({ onOpen(key) }) { Text((SettingsScreen.sectionTitles as Map<*, *>)[key] as String? ?: "", color = AccentColor) }
        }
    }
}

@Composable
private fun SubtitleStylePage(values: SettingsValues, scope: CoroutineScope, context: Context) {
    Text("Altyaz\u0131 g\u00f6r\u00fcn\u00fcm\u00fc", color = Color(0xFFF2F2F7), fontWeight = FontWeight.Bold)
    Text("\u00d6nizleme a\u015fa\u011f\u0131da; oynat\u0131c\u0131da da ayn\u0131s\u0131 g\u00f6r\u00fcn\u00fcr.", color = Color(0xFF8C8FA3), fontSize = 13.sp)
    Box(Modifier.fillMaxWidth().height(72.dp).background(Color(0xFF1A1C28)), contentAlignment = Alignment.Center) {
        Text(
            "\u00d6rnek altyaz\u0131 sat\u0131r\u0131",
            Modifier.background(Color(values.subtitleBackground.intValue)).padding(horizontal = 6.dp),
            color = Color(values.subtitleColor.intValue), fontSize = values.subtitleSize.intValue.sp,
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Punto: ${values.subtitleSize.intValue}", color = Color(0xFFF2F2F7), modifier = Modifier.weight(1f))
        for ((label, step) in listOf("\u2212" to -2, "+" to 2)) {
            Button({
                val size = (values.subtitleSize.intValue + step).coerceIn(12, 48)
                values.subtitleSize.intValue = size
                scope.launch { AppSettings.setSubtitleSize(context, size) }
            }) { Text(label) }
        }
    }
    // The swatch labels take the content colour (the app sets no theme): the page's text colour.
    CompositionLocalProvider(LocalContentColor provides Color(0xFFF2F2F7)) {
        Text("Yaz\u0131 rengi", color = Color(0xFFF2F2F7))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for ((rgb, name) in listOf(4294967295L to "Beyaz", 4294305379L to "Sar\u0131", 4290377418L to "Ye\u015fil", 4294954172L to "Turuncu")) {
                SettingsOptionItem.optionItem(rgb.toInt(), name, values.subtitleColor.intValue == rgb.toInt(), {
                    values.subtitleColor.intValue = rgb.toInt()
                    scope.launch { AppSettings.setSubtitleColor(context, rgb.toInt()) }
                }, currentComposer, 0)
            }
        }
        Text("Arka plan", color = Color(0xFFF2F2F7))
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            for ((argb, name) in listOf(0L to "Yok", 1711276032L to "Hafif", 2566914048L to "Orta", 3858759680L to "Koyu")) {
                SettingsOptionItem.optionItem(argb.toInt(), name, values.subtitleBackground.intValue == argb.toInt(), {
                    values.subtitleBackground.intValue = argb.toInt()
                    scope.launch { AppSettings.setSubtitleBackground(context, argb.toInt()) }
                }, currentComposer, 0)
            }
        }
    }
    val delay = values.subtitleDelay.intValue
    Text(
        "Gecikme: " + if (delay == 0) "yok" else if (delay > 0) "+${delay / 1000.0} sn (altyaz\u0131 ge\u00e7 gelsin)" else "${delay / 1000.0} sn (altyaz\u0131 erken gelsin)",
        color = Color(0xFFF2F2F7),
    )
    Text("Altyaz\u0131 sesle uyu\u015fmuyorsa kayd\u0131r. De\u011fi\u015fiklik SONRAK\u0130 a\u00e7\u0131l\u0131\u015fta ge\u00e7erli.", color = Color(0xFF8C8FA3), fontSize = 13.sp)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((label, step) in listOf("-0.5 sn" to -500, "+0.5 sn" to 500)) {
            Button({
                val value = values.subtitleDelay.intValue + step
                values.subtitleDelay.intValue = value
                scope.launch { AppSettings.setSubtitleDelay(context, value) }
            }) { Text(label) }
        }
    }
}

/** Device type, the server address and the cache. */
@Composable
private fun AdvancedPage(values: SettingsValues, scope: CoroutineScope, context: Context) {
    // The device type (the code's SettingsCardContent): Otomatik, TV-Box or Telefon / Tablet.
    val repository = remember { SettingsRepository(context) }
    val deviceType = remember { mutableStateOf<String?>(repository.deviceType) }
    @Suppress("UNCHECKED_CAST")
    sectionCard("Cihaz t\u00fcr\u00fc", content = SettingsCardContent(context, repository, 0L, deviceType) as @Composable ColumnScope.() -> Any?)
    val editedUrl = remember { mutableStateOf<String?>(null) }
    OutlinedTextField(
        value = editedUrl.value ?: values.serverUrl.value,
        onValueChange = { editedUrl.value = it },
        label = { Text("Sunucu adresi") },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
    Button({
        val url = editedUrl.value ?: return@Button
        scope.launch {
            AppSettings.setServerUrl(context, url)
            values.serverUrl.value = AppSettings.getServerUrlOrDefault(context)
            editedUrl.value = null
        }
    }) { Text("Kaydet") }
    val cacheSize = remember { mutableStateOf(0L) }
    LaunchedEffect(Unit) { CacheSizeLoader(context.applicationContext, cacheSize)() }
    Text("\u00d6nbellek: ${"%.1f".format(cacheSize.value / 1048576.0)} MB", color = Color(0xFFF2F2F7))
    Button({
        scope.launch {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
                CacheCleaner(context, 1).run()
            }
            CacheSizeLoader(context.applicationContext, cacheSize)()
        }
    }) { Text("\u00d6nbelle\u011fi temizle") }
}

@Composable
private fun ToggleRow(title: String, subtitle: String?, state: MutableState<Boolean>, onChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().clickable { state.value = !state.value; onChange(state.value) }, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, color = Color(0xFFF2F2F7))
            subtitle?.let { Text(it, color = Color(0xFF8C8FA3), fontSize = 13.sp) }
        }
        Switch(state.value, { state.value = it; onChange(it) })
    }
}

@Composable
private fun ChoiceRow(title: String, subtitle: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clip(cardShape())
            .border(if (selected) 2.dp else 1.dp, if (selected) AccentColor else Color(0xFF3A3D52), cardShape())
            .clickable(onClick = onClick).padding(14.dp),
    ) {
        Column {
            Text(title, color = Color(0xFFF2F2F7))
            Text(subtitle, color = Color(0xFF8C8FA3), fontSize = 13.sp)
        }
    }
}

@Composable
private fun Chip(label: String, selected: Boolean, swatch: Color? = null, onClick: () -> Unit) {
    Row(
        Modifier.clip(RoundedCornerShape(50)).border(if (selected) 2.dp else 1.dp, if (selected) AccentColor else Color(0xFF3A3D52), RoundedCornerShape(50))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        swatch?.let { Box(Modifier.size(14.dp).background(it, CircleShape)) }
        Text(label, color = Color(0xFFF2F2F7), fontSize = 13.sp)
    }
}

/* The settings screen's (SettingsScreen.java) app pieces: its colours, state, and the lambdas it builds. */

/** The settings screen's colours (the app's palette, Color as its long). */
object SettingsColors {
    @JvmField val mutedText: Long = Color(0xFF8C8FA3).value.toLong()
    @JvmField val primaryText: Long = Color(0xFFF2F2F7).value.toLong()
    @JvmField val secondaryText: Long = Color(0xFFB4B8C8).value.toLong()
    @JvmField val highlight: Long = AccentColor.value.toLong()
    @JvmField val iconBackground: Long = PrimaryColor.value.toLong()
    @JvmField val sectionBackground: Long = Color(0x0DFFFFFF).value.toLong()
    @JvmField val gradientEnd: Long = Color(0xFF1A1C28).value.toLong()
    @JvmField val themeId: Int = 0
}

/** What the settings rows show of the update and playback settings. */
class SettingsState(
    @JvmField val updateState: UpdateState?,
    @JvmField val pendingUpdate: UpdateInfo?,
    @JvmField val dubbingFirst: Boolean,
    @JvmField val subtitleSize: Int,
    @JvmField val autoNext: Boolean,
)

/** Whether a downloaded update is newer than the installed app (UpdateManager), the installed version read first. */
object ToastHelper {
    @JvmField val instance = this

    @JvmStatic fun init(context: Context) {
        if (UpdateManager.installedVersionCode == 0L) {
            UpdateManager.installedVersionCode = runCatching {
                androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            }.getOrDefault(0L)
        }
    }

    @JvmStatic fun isNewer(info: UpdateInfo): Boolean = UpdateManager.isNewer(info)

    /** The server's offered update when it is newer than the installed app (ConfigLoadTask). */
    suspend fun fetchDownloadInfo(context: Context): DownloadInfo? {
        init(context)
        return UpdateManager.fetchUpdateInfo(context)
    }
}

/** A settings row's click: its key to the page callback. */
class SettingsRowClick(private val onSelect: (String) -> Unit, private val item: SettingsItem) : () -> Unit {
    override fun invoke() = onSelect(item.key)
}

/** A section row's click: "premium" opens the plans, any other key its page. */
class BranchingLambda(private val kind: Int, private val onPremium: () -> Unit, private val selectPage: (String?) -> Unit) : (String) -> Unit {
    override fun invoke(key: String) = if (key == "premium") onPremium() else selectPage(key)
}

/** On a TV, a section row's click opens its page and moves the focus into the page. */
class SettingsContentCallback(
    private val onSelect: (String) -> Unit, private val scope: CoroutineScope, private val focusManager: FocusManager, private val kind: Int,
) : (String) -> Unit {
    override fun invoke(key: String) {
        onSelect(key)
        scope.launch { focusManager.moveFocus(FocusDirection.Right) }
    }
}

/** On a TV, Back in the page takes the focus back to the section list. */
class ToggleHandler(private val listFocus: FocusRequester, private val kind: Int) : () -> Unit {
    override fun invoke() {
        listFocus.requestFocus()
    }
}

/** Whether the page pane holds the focus. */
class ToggleHandlerSimple(private val kind: Int, private val focused: State<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        (focused as MutableState<Boolean>).value = state.hasFocus
    }
}

/** On a TV, left from the page goes back to the section list. */
class ClickHandler(private val listFocus: FocusRequester, private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || event.key != Key.DirectionLeft) return false
        listFocus.requestFocus()
        return true
    }
}

/** On a phone, the header's back arrow: from a page back to the list, from the list out of the settings. */
class SubtypeResourceLoader(
    private val selectedKey: String?, private val selectPage: (String?) -> Unit, private val onBack: () -> Unit, private val kind: Int,
) : () -> Unit {
    override fun invoke() = if (selectedKey != null) selectPage(null) else onBack()
}

/** The page's scroll goes back to the top when another page is chosen. */
class SettingsEffect(private val scroll: ScrollState, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scroll.scrollTo(0)
    }
}

/**
 * The header above the section list: the active profile's picture and name, the account's e-mail when signed in,
 * and the premium's days left; a click opens the profiles page.
 */
class ProfileHeader(
    private val signedIn: Boolean, private val session: Session?, private val premium: PremiumStatus, private val daysLeft: Long?,
    private val selectPage: (String?) -> Unit, private val name: State<String>, private val color: State<Long>,
    private val avatar: State<String?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (header as (Composer, Int) -> Unit)(composer, changed)
    }

    private val header: @Composable () -> Unit = {
        Row(
            Modifier.fillMaxWidth().clip(cardShape()).clickable { selectPage("profiller") }.padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProfileAvatar(name.value, color.value, avatar.value, 48.dp, null)
            Column {
                Text(name.value, color = Color(0xFFF2F2F7), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (signedIn) session?.email?.let { Text(it, color = Color(0xFF8C8FA3), fontSize = 13.sp) }
                daysLeft?.let { Text("Premium \u00b7 $it g\u00fcn", color = AccentColor, fontSize = 13.sp) }
            }
        }
    }
}

/** The restart of SettingsScreen's composables with the same arguments. */
class SettingsSectionListUpdate(
    private val sections: List<*>, private val selectedKey: String?, private val compact: Boolean, private val focus: FocusRequester?,
    private val onSelect: (String) -> Unit, private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreen.SettingsSectionList(sections, selectedKey, compact, focus, onSelect, composer, changed or 1, defaults)
}

class SettingsActionRowUpdate(
    private val title: String?, private val alt: String, private val icon: String?, private val leading: ((Composer, Int) -> Unit)?,
    private val onClick: () -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreen.SettingsActionRow(title, alt, icon, leading, onClick, composer, changed or 1)
}

class SettingsItemRowUpdate(
    private val item: SettingsItem, private val current: Boolean, private val twoPane: Boolean, private val focus: FocusRequester?,
    private val onClick: () -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreen.SettingsItemRow(item, current, twoPane, focus, onClick, composer, changed or 1)
}

class SettingsContentUpdate(
    private val tv: Boolean, private val selectedKey: String?, private val selectPage: (String?) -> Unit, private val onBack: () -> Unit,
    private val onPremium: () -> Unit, private val session: SessionState, private val premium: PremiumStatus,
    private val state: SettingsState, private val page: (ColumnScope, Composer, Int) -> Unit, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        SettingsScreen.SettingsContent(tv, selectedKey, selectPage, onBack, onPremium, session, premium, state, page, composer, changed or 1)
}
