package unnamed

import androidx.compose.ui.draw.clip
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/*
 * The drawer sheet's (DrawerSheetContent) pieces that the code names but does not hold, written from that caller:
 * its row, its row click (one class, the mode picking the value handed to the callback) and its key handler.
 */

/** The drawer's row: icon, label, selected state, click. */
object BottomSheetDestination {
    @JvmStatic @Composable
    fun SettingsRow(icon: ImageVector, label: String, selected: Boolean, modifier: Modifier? = null, onClick: () -> Unit) =
        NavigationDrawerItem(label = { Text(label) }, selected = selected, onClick = onClick, modifier = modifier ?: Modifier, icon = { Icon(icon, null) })
}

/**
 * A drawer row's click: hands [callback] the row's key. Modes 0/3/4 are the home's sections ("hepsi", "film",
 * "dizi", the keys the drawer marks as selected), 5/6 the year and country filters, 7/8/9 the studios,
 * favourites and history pages.
 */
class RouteClick(private val mode: Int, private val callback: (String) -> Unit) : () -> Unit {
    override fun invoke() = callback(
        when (mode) {
            0 -> "hepsi"
            3 -> "film"
            4 -> "dizi"
            5 -> "yil"
            6 -> "ulke"
            7 -> "studyolar"
            8 -> "favoriler"
            else -> "gecmis"
        }
    )
}

/** The drawer's key handler: Back or D-pad right (leaving the drawer on a TV) runs [action]. */
class HeaderTapHandler(private val action: () -> Unit, @Suppress("unused") private val kind: Int) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown || (event.key != Key.Back && event.key != Key.DirectionRight)) return false
        action()
        return true
    }
}

/*
 * The account drawer's (AccountDrawerContent) pieces that the code names but does not hold, written from that caller:
 * its rows (the same row as the sheet's), its group headings and the profile card's avatar.
 */
object KeyCodeMapper {
    /** A drawer row: icon, label, selected state, click. */
    @JvmStatic @Composable
    fun drawerItem(icon: ImageVector, label: String, selected: Boolean, modifier: Modifier? = null, onClick: () -> Unit) =
        BottomSheetDestination.SettingsRow(icon, label, selected, modifier, onClick)

    /** Modifier.clip (also the poster wall's tiles). */
    @JvmStatic fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A group heading between the rows ("GÖZ AT", "BENİM"). */
    @JvmStatic @Composable
    fun sectionHeader(text: String) =
        Text(text, color = Color(0xFF8C8FA3), fontSize = 11.sp, letterSpacing = 1.sp, modifier = Modifier.padding(start = 28.dp, top = 14.dp, bottom = 6.dp))
}

/** The profile card's avatar: the active profile's picture (ProfileAvatar, its colour; [background] until read), clicking [onClick]. */
object DrawerAvatar {
    @JvmStatic @JvmName("avatar") @Composable
    fun avatar(onClick: () -> Unit, modifier: Modifier? = null, size: Dp, background: Color) {
        val context = LocalContext.current
        val slot = remember { ProfileStore.activeProfileFlow(context) }.collectAsState(1).value
        val name = remember(slot) { ProfileStore.nameFlow(context, slot) }.collectAsState(ProfileStore.profileTitle(slot)).value
        val avatar = remember(slot) { ProfileStore.avatarFlow(context, slot) }.collectAsState(null).value
        val color = remember(slot) { ProfileStore.colorFlow(context, slot) }.collectAsState(background.value.toLong()).value
        ProfileAvatar(name, color, avatar, size, (modifier ?: Modifier).clickable(onClick = onClick))
    }
}
