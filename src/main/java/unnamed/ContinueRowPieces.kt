package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/*
 * The pieces the continue shelf's cards (ListItemComposable) name, written from its calls.
 */

/** A continue card clicked: the title opens ([open] gets the card). */
class ItemClickHandler(
    private val item: CachedEntry, private val scope: CoroutineScope, private val videoUrl: MutableState<Any?>?,
    private val open: (Any?) -> Any?, private val loadVideoUrl: Any?,
) : (MediaCard) -> Unit {
    override fun invoke(card: MediaCard) {
        open(card)
    }
}

/** A continue card held: the row is chosen for its dialog (go to the title, remove it, cancel). */
class StateSetter(private val item: CachedEntry, private val chosen: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        chosen.value = item
    }
}
