package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
