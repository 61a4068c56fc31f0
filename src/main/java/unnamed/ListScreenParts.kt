package unnamed

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The "İzlediklerim" header's button (ListScreenContent): every title of the watch history gets its tombstone in one
 * write (the device sync carries the removal), and the header's list is read again.
 */
class WatchedListAction(
    private val scope: CoroutineScope, private val context: Context, private val items: MutableState<List<CachedEntry>>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            WatchListStore.refreshHistoryTimes(context)
            items.value = WatchListStore.getHistoryGroups(context)
        }
    }
}

/** The list headers' button labels (ListScreenContent's TextButton content). */
object ListButtonLabels {
    @JvmField val CLEAR: @Composable RowScope.() -> Unit = { Text("Temizle", color = AccentColor) }
}

/** The top bar's icon buttons' contents (ListScreenContent kind 0): the code's search "Ara" and favourites "Favorilerim" (SelectorContent). */
@Suppress("UNCHECKED_CAST")
object TopBarIcons {
    @JvmField val SEARCH = SelectorContent(5) as @Composable () -> Unit
    @JvmField val FAVORITES = SelectorContent(6) as @Composable () -> Unit
}

/** The top bar's profile button: the active profile's avatar (the drawer's), clicking [onClick]. */
object TopBarAvatar {
    @JvmStatic @JvmName("avatar") @Composable
    fun avatar(onClick: () -> Unit, modifier: Modifier? = Modifier) = DrawerAvatar.avatar(onClick, modifier, 32.dp, Color(0xFF3A3D52))
}

/** The continue-watching remove sheet's button labels with their counts: the titles older than 30 days (kind 0), all of them (1). */
class CountLabel(private val count: Int, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    private val body: @Composable RowScope.() -> Unit = { Text(if (kind == 0) "30+ g\u00fcn: $count" else "T\u00fcm\u00fc: $count") }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (body as androidx.compose.runtime.internal.ComposableLambda).invoke(scope, composer, changed)
    }
}
