package unnamed

import android.content.Context
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.syvatia.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The poster URLs drawn behind the profile chooser. */
typealias StatusSnapshot = List<String>

/** The app's accent colour. */
val AccentColor = Color(0xFF7C5CFF)

fun cardShape(): Shape = RoundedCornerShape(14.dp)

/** The cached posters, read at once ("profil_afis" prefs). */
@Suppress("UNCHECKED_CAST")
fun readStatusSnapshot(context: Context): StatusSnapshot = ProfilePosters.loadProfilePosters(context) as List<String>

/** The posters of popular titles, fetched at most once a week (loadPopularPosters). */
suspend fun loadStatusSnapshot(context: Context, force: Boolean): StatusSnapshot = coroutineScope { loadPopularPosters(context) }

/**
 * The logo, the greeting and the profile rows over the tilted poster wall: the code's compiled layout
 * (ComposeLogoScreen), wide (TV) or compact.
 */
@Composable
fun GreetingLayout(
    compact: Boolean,
    status: MutableState<StatusSnapshot>,
    greeting: String,
    content: @Composable (Dp, Dp) -> Unit,
) {
    @Suppress("UNCHECKED_CAST")
    val body = ComposeLogoScreen(!compact, status, greeting, ComposableCasts.function4(content)) as @Composable BoxWithConstraintsScope.() -> Unit
    BoxWithConstraints(Modifier.fillMaxSize(), content = body)
}

/**
 * The profile rows, "Profil ekle" while fewer than four exist and not editing, and the edit toggle: the code's
 * compiled list (ProfileListComposable). A row click selects the profile and goes on; while editing it opens that
 * profile's dialog.
 */
@Composable
fun ProfilePicker(
    names: List<String>,
    colors: List<Long>,
    avatars: List<String?>,
    focusRequester: FocusRequester,
    coroutineScope: CoroutineScope,
    context: Context,
    onDevam: () -> Unit,
    selectedSlot: androidx.compose.runtime.State<Int>,
    slotCount: androidx.compose.runtime.State<Int>,
    showSettings: MutableState<Boolean>,
    editingSlot: MutableState<Int?>,
    rowHeight: Dp,
    avatarSize: Dp,
) {
    @Suppress("UNCHECKED_CAST")
    val list = ProfileListComposable(
        ArrayList(names), ArrayList(colors), ArrayList(avatars), focusRequester, coroutineScope, context, onDevam,
        slotCount, selectedSlot, showSettings, editingSlot,
    ) as @Composable (Dp, Dp) -> Unit
    list(rowHeight, avatarSize)
}

/** The profile list's rows and cards under the names its compiled form (ProfileListComposable) calls. */
object GreetingScreens {
    @JvmStatic @JvmName("LabeledField") @Composable
    fun LabeledField(title: String?, color: Color, avatar: String?, height: Dp, avatarSize: Dp, focusRequester: FocusRequester?, editable: Boolean, onClick: (() -> Unit)?) =
        ProfileRow(title.orEmpty(), color.toArgb().toLong() and 0xFFFFFFFFL, avatar.orEmpty(), height, avatarSize, focusRequester, editable) { onClick?.invoke() }

    @JvmStatic @JvmName("InfoCard") @Composable
    fun InfoCard(height: Dp, title: String?, subtitle: String?, onClick: (() -> Unit)?) =
        MenuButton(height, title.orEmpty(), subtitle.orEmpty()) { onClick?.invoke() }

    /** The screen background (PrimaryColor) as its long. */
    @JvmField val backgroundColor: Long = PrimaryColor.value.toLong()

    @JvmStatic @Composable
    fun itemListWithDialog(items: List<String>?, count: Int, modifier: Modifier?) = ItemListWithDialog(items.orEmpty(), count, modifier ?: Modifier)

    @JvmStatic @Composable
    fun statusIndicator(modifier: Modifier?, active: Boolean) = StatusIndicator(modifier ?: Modifier, active)
}

/** "Profil ekle": adds a profile and opens it for editing. */
class ScopedContextAction(
    private val scope: CoroutineScope, private val context: Context, private val editing: MutableState<Int?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { CounterLoader(context, editing).load() }
    }
}

/** "Profilleri düzenle" / "Bitti": turns editing on or off. */
class IndexedStateAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}

/** A profile row's click when not editing: selects the profile, then goes on. */
class SelectProfileClick(private val context: Context, private val slot: Int, private val onSelected: () -> Unit, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProfileStore.selectProfile(context, slot)
        onSelected()
    }
}

/**
 * StateMachineAction's other kind, a profile row of the settings list (that list is not in the code): while editing
 * it picks the row's profile for editing, else it switches to it and keeps its id in [switched].
 */
object ProfileRowClicks {
    @JvmStatic fun submitSearch(slot: Int, scope: CoroutineScope, editing: MutableState<Boolean>, selected: MutableState<Any?>, switched: MutableState<Any?>, context: Context) {
        if (editing.value) {
            selected.value = slot
        } else {
            scope.launch {
                ProfileStore.selectProfile(context, slot)
                switched.value = slot
            }
        }
    }
}

/** A profile's picture: its character's initials on its colour, or the first letter of its name. */
@Composable
fun ProfileAvatar(title: String, colorValue: Long, avatar: String?, size: Dp, modifier: Modifier?) {
    val character = avatar?.let { CharacterCatalog.byKey[it] }
    val label = character?.name?.split(' ')?.filter { it.isNotEmpty() }?.take(2)?.joinToString("") { it.take(1) }
        ?: title.trim().take(1).uppercase()
    Box(
        (modifier ?: Modifier).size(size).clip(CircleShape).background(Color(colorValue)),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = Color.White, fontSize = (size.value * 0.4f).sp, fontWeight = FontWeight.Bold)
    }
}

/**
 * Edits one profile: name, character image, colour; profiles other than the first can be deleted. The body is the
 * code's ProfileScreenContent (its keyboard Done saves, as "Kaydet" does); [onSaved] gets the saved name.
 */
@Composable
fun EditProfileDialog(slot: Int, onDismiss: () -> Unit, onSaved: (String) -> Unit = {}) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val name = remember { mutableStateOf<String?>(null) }
    val storedName = remember(slot) { mutableStateOf(ProfileStore.defaultName(slot)) }
    val color = remember { mutableStateOf<Long?>(null) }
    val storedColor = remember(slot) { mutableStateOf(ProfileStore.palette[(slot - 1).coerceIn(0, 3)]) }
    val avatar = remember { mutableStateOf<String?>(null) }
    val storedAvatar = remember(slot) { mutableStateOf<String?>(null) }
    LaunchedEffect(slot) {
        storedName.value = ProfileStore.nameFlow(context, slot).first()
        storedColor.value = ProfileStore.colorFlow(context, slot).first()
        storedAvatar.value = ProfileStore.avatarFlow(context, slot).first()
    }
    val picking = remember { mutableStateOf(false) }
    val confirmDelete = remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    val save = remember(slot) { ClosureHelper(scope, name, storedName, context, slot, onSaved, onDismiss, color, avatar, 0) }
    if (confirmDelete.value) {
        AlertDialog(
            onDismissRequest = { confirmDelete.value = false },
            title = { Text("Profil silinsin mi?") },
            text = { Text("\"${name.value ?: storedName.value}\" profilinin listeleri ve ayarları silinir.") },
            confirmButton = {
                TextButton({ scope.launch { ProfileStore.removeProfile(context, slot); confirmDelete.value = false; onDismiss() } }) { Text("Sil") }
            },
            dismissButton = { TextButton({ confirmDelete.value = false }) { Text("Vazgeç") } },
        )
        return
    }
    if (picking.value) {
        CharacterPicker(avatar.value ?: storedAvatar.value, onClose = { picking.value = false }) {
            avatar.value = it
            picking.value = false
        }
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(ProfileStore.defaultName(slot)) },
        text = {
            @Suppress("UNCHECKED_CAST")
            (ProfileScreenContent(focus, name, storedName, scope, context, slot, color, avatar, onSaved, onDismiss, storedAvatar,
                storedColor, picking, confirmDelete) as @Composable () -> Unit)()
        },
        confirmButton = { TextButton(save) { Text("Kaydet") } },
        dismissButton = { TextButton(onDismiss) { Text("Vazgeç") } },
    )
}

/** The character images by category ("Profil görseli seç"). */
@Composable
fun CharacterPicker(selected: String?, onClose: () -> Unit, onSelect: (String) -> Unit) {
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text("Profil g\u00f6rseli se\u00e7") },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (category in CharacterCatalog.categories) {
                    Text(category.title, color = Color(0xFFB4B8C8))
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(category.characters) { entry ->
                            Column(
                                Modifier.width(72.dp).clip(cardShape())
                                    .background(if (entry.key == selected) AccentColor.copy(alpha = 0.3f) else Color.Transparent)
                                    .clickable { onSelect(entry.key) }.padding(4.dp),
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                ProfileAvatar(entry.name, 0xFF3A3D52, entry.key, 48.dp, null)
                                Text(entry.name, fontSize = 11.sp, maxLines = 1)
                            }
                        }
                    }
                }
            }
        },
        confirmButton = { TextButton(onClose) { Text("Kapat") } },
    )
}

/**
 * The poster wall: the code's BoxWithConstraints body (FlowRowContent), rows of [columns] posters moving slowly up
 * ([density] turns its dp into the layer's pixels); still on low-RAM devices.
 */
@Composable
fun ItemCarousel(columns: Int, items: List<String>, density: Float, isLowEnd: Boolean) {
    BoxWithConstraints(Modifier.fillMaxSize(), content = FlowRowContent(columns, items, density, isLowEnd) as @Composable BoxWithConstraintsScope.() -> Unit)
}

/** One remote image through the app's coil loader. */
@Composable
fun PosterImage(url: String, modifier: Modifier) {
    val context = LocalContext.current
    val bitmap by produceState<ImageBitmap?>(null, url) {
        val result = runCatching { context.imageLoader.execute(ImageRequest.Builder(context).data(url).build()) }.getOrNull()
        value = (result as? SuccessResult)?.drawable?.toBitmap()?.asImageBitmap()
    }
    val image = bitmap
    if (image != null) {
        Image(image, null, modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier.background(Color(0xFF1A1C28)))
    }
}

/** A soft accent glow, stronger while [active]. */
fun DrawScope.drawStatusIndicator(active: Boolean) {
    val alpha = if (active) 0.35f else 0.15f
    drawCircle(
        Brush.radialGradient(listOf(AccentColor.copy(alpha = alpha), Color.Transparent), center, size.minDimension / 2),
        radius = size.minDimension / 2,
        center = Offset(size.width / 2, size.height / 2),
    )
}
