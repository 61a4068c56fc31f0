package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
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

/** A watch-list row's card on the home (Predicates' ContentItem): poster with the share watched, title, and its line. */
object HomeCards {
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic @JvmName("mediaCard") @Composable
    fun mediaCard(card: MediaCard, onPick: (MediaCard) -> Unit, modifier: Modifier? = Modifier, subtitle: String? = null, progress: Float? = null, onLongClick: (() -> Unit)? = null) {
        Column((modifier ?: Modifier).width(132.dp).combinedClickable(onLongClick = onLongClick) { onPick(card) }) {
            Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp))) {
                PosterImage(card.poster.orEmpty(), Modifier.fillMaxWidth().aspectRatio(2f / 3f))
                if (progress != null) {
                    LinearProgressIndicator({ progress }, Modifier.fillMaxWidth().height(4.dp).align(Alignment.BottomCenter), color = Color(0xFFE50914), trackColor = Color(0x99000000))
                }
            }
            Text(card.title, color = Color.White, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = 6.dp))
            if (subtitle != null) Text(subtitle, color = Color(0xFF9AA0B4), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }
}
