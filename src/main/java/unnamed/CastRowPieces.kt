package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The pieces the title page's cast row (ItemListContent) names but the code lacks, written from its calls: the cast
 * card, its click and its D-pad keys.
 */

/** A cast card's click: opens the person of [member]. */
class ItemClickAction(private val onItemClick: (CastMember) -> Unit, private val member: CastMember) : () -> Unit {
    override fun invoke() = onItemClick(member)
}

/**
 * A cast card's keys (kind 1): up moves to the section above ([previousFocus]), down to the one below ([nextFocus]) while
 * [keyEnabled]; a key the requester can't take (not on screen) goes on to the default focus search.
 */
class FocusKeyHandler(
    private val previousFocus: FocusRequester,
    private val keyEnabled: Boolean,
    private val nextFocus: FocusRequester,
    private val firstItemFocus: FocusRequester,
    private val kind: Int,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean = event.type == KeyEventType.KeyDown && when (event.key) {
        Key.DirectionUp -> previousFocus.requestFocus()
        Key.DirectionDown -> keyEnabled && nextFocus.requestFocus()
        else -> false
    }
}

object MediaUiHelpers {
    /** A cast card: the round photo, the name and the character; a tap (or OK on a TV) runs [onClick]. */
    @JvmStatic @Composable
    fun ItemCard(member: CastMember, modifier: Modifier?, onClick: () -> Unit) {
        Column((modifier ?: Modifier).width(84.dp).clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
            PosterImage(member.photo.orEmpty(), Modifier.size(72.dp).clip(CircleShape))
            Text(member.name, color = Color.White, fontSize = 12.sp, maxLines = 2, modifier = Modifier.padding(top = 4.dp))
            member.character?.let { Text(it, color = Color(0xFF9AA0B4), fontSize = 11.sp, maxLines = 1) }
        }
    }
}
