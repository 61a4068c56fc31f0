/*
 * Builds the greeting screen from focus-aware card rows, a tilted item carousel and a canvas
 * status indicator. GreetingScreen gathers each profile slot's name, colour and avatar from
 * ProfileStore flows, keeps dialog and settings flags in remembered state, and refreshes a status
 * snapshot in a launched effect. It picks a greeting from the current hour and gives
 * GreetingLayout a profile-picker lambda whose row height and avatar size the layout supplies.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

/** Screen background colour. */
val PrimaryColor = Color(0xFF0B0B12)

/**
 * Shows nothing for an empty list; otherwise it passes the selection, the screen density and a
 * low-RAM flag to ItemCarousel inside a rotated, offscreen-composited box.
 */
@Composable
fun ItemListWithDialog(
    items: List<String>,
    selectedIndex: Int,
    modifier: Modifier,
) {
    if (items.isEmpty()) return
    val ctx         = LocalContext.current
    // Remembered, so the lookup runs once per composition entry; any failure in the lookup or the
    // cast falls back to false, treating the device as not low-end.
    val isLowEnd    = remember { runCatching { (ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).isLowRamDevice }.getOrDefault(false) }
    // Raw pixels per dp, e.g. 2.75 on a 440 dpi screen, passed on as a plain float.
    val density     = LocalDensity.current.density
    // The list is drawn slightly tilted
    Box(
        modifier
            .graphicsLayer(rotationZ = -8f)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
    ) {
        ItemCarousel(selectedIndex, items, density, isLowEnd)
    }
}

/**
 * Delegates drawing to drawStatusIndicator in the canvas draw scope, so the size comes only from
 * modifier.
 */
@Composable
fun StatusIndicator(modifier: Modifier, active: Boolean) {
    Canvas(modifier) {
        drawStatusIndicator(active)
    }
}

@Composable
fun MenuButton(height: Dp, title: String, subtitle: String, onClick: () -> Unit) {
    // Written by onFocusChanged, so a focus change recomposes the row with a 2 dp accent border in
    // place of the 1 dp grey one.
    val focused = remember { mutableStateOf(false) }
    // Clip comes before border and clickable so the ripple stays inside the card shape, and
    // padding comes last so it insets only the texts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .onFocusChanged { focused.value = it.isFocused }
            .clip(cardShape())
            .border(
                if (focused.value) 2.dp else 1.dp,
                if (focused.value) AccentColor else Color(0xFF3A3D52),
                cardShape()
            )
            .clickable { onClick() }
            .padding(horizontal = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, color = Color(0xFF8C8FA3), fontSize = 20.sp)
        Text(subtitle, color = Color(0xFF8C8FA3), fontSize = 15.sp)
    }
}

@Composable
fun ProfileRow(
    title: String,
    colorValue: Long,
    avatar: String,
    height: Dp,
    avatarSize: Dp,
    focusRequester: FocusRequester?,
    editable: Boolean,
    onClick: () -> Unit,
) {
    val focused = remember { mutableStateOf(false) }
    // Rows given no requester skip focusRequester and cannot be focused through one.
    val base = focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier
    // Focus inverts the card: a light background with dark text, versus a faint fill with light
    // text.
    Row(
        modifier = base
            .fillMaxWidth()
            .height(height)
            .onFocusChanged { focused.value = it.isFocused }
            .clip(cardShape())
            .background(if (focused.value) Color(0xFFF2F2F7) else Color(0x08FFFFFF))
            .border(1.dp, if (focused.value) Color(0xFFF2F2F7) else Color(0xFF2A2C3C), cardShape())
            .clickable { onClick() }
            .padding(start = 6.dp, end = 18.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(title, colorValue, avatar, avatarSize, null)
        // Weight 1f takes the remaining width, pushing the pencil glyph to the end; a long name is
        // cut to one line.
        Text(
            title,
            Modifier.weight(1f),
            color = if (focused.value) PrimaryColor else Color(0xFFF2F2F7),
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1,
        )
        // The pencil glyph appears only for editable rows.
        if (editable) {
            Text(
                "\u270e",
                color = if (focused.value) PrimaryColor else Color(0xFF8C8FA3),
                fontSize = 18.sp,
            )
        }
    }
}

@Composable
fun GreetingScreen(compact: Boolean, onDevam: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Initial values 2 and 1 are used only until each flow emits its stored value.
    val selectedSlot = ProfileStore.selectedSlotFlow(context).collectAsState(initial = 2)
    val slotCount = ProfileStore.slotCountFlow(context).collectAsState(initial = 1)

    // Name, colour and avatar of each of the four profile slots
    val names = (1..4).map { slot ->
        ProfileStore.nameFlow(context, slot).collectAsState(initial = ProfileStore.defaultName(slot)).value
    }
    // Slots run 1 to 4, so the default colour is read at slot - 1, and defaultColors must hold at
    // least four entries.
    val colors = (1..4).map { slot ->
        ProfileStore.colorFlow(context, slot).collectAsState(initial = ProfileStore.defaultColors[slot - 1]).value
    }
    val avatars = (1..4).map { slot ->
        ProfileStore.avatarFlow(context, slot).collectAsState(initial = null).value
    }

    val showSettings = remember { mutableStateOf(false) }
    // A non-null slot opens EditProfileDialog for that slot; dismissing resets it to null, which
    // closes the dialog.
    val editingSlot = remember { mutableStateOf<Int?>(null) }
    editingSlot.value?.let { slot ->
        EditProfileDialog(slot, onDismiss = { editingSlot.value = null })
    }

    // A synchronous read gives the first frame a status; the launched effect then replaces it with
    // a snapshot loaded on the IO dispatcher.
    val status = remember { mutableStateOf(readStatusSnapshot(context)) }
    // Keyed on Unit, so the load runs once when the screen enters composition and is cancelled if
    // it leaves first.
    LaunchedEffect(Unit) {
        StateLoaderCoroutine(context, status)
    }

    val focusRequester = remember { FocusRequester() }
    // Focus is requested again each time the selected slot changes; runCatching swallows any
    // exception, such as when the requester is not yet attached.
    LaunchedEffect(selectedSlot.value) {
        runCatching { focusRequester.requestFocus() }
    }

    // Read on each recomposition: 17:59 gives hour 17 and İyi günler, while hours 23 and 0 to 4
    // fall to İyi geceler.
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val greeting = when (hour) {
        in 5..11 -> "Günaydın"
        in 12..17 -> "İyi günler"
        in 18..22 -> "İyi akşamlar"
        else -> "İyi geceler"
    }

    // Wrapped in a lambda so GreetingLayout chooses row height and avatar size for the compact and
    // full layouts.
    val profileContent: @Composable (Dp, Dp) -> Unit = { rowHeight, avatarSize ->
        ProfilePicker(
            names,
            colors,
            avatars,
            focusRequester,
            coroutineScope,
            context,
            onDevam,
            selectedSlot,
            slotCount,
            showSettings,
            editingSlot,
            rowHeight,
            avatarSize,
        )
    }
    Box(Modifier.fillMaxSize().background(PrimaryColor)) {
        GreetingLayout(compact, status, greeting, profileContent)
    }
}
