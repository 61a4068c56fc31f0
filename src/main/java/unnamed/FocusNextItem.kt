package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Moves focus to the item after [index], scrolling it into view first
 * when [nextItem] shows that it is not laid out.
 */
internal suspend fun focusNextItem(
    nextItem: LazyListItemInfo?,
    listState: LazyListState,
    index: Int,
    requesterFor: (Int) -> FocusRequester
) {
    // The next item is not visible yet, so bring it into view
    if (nextItem == null) {
        // A failed scroll is ignored, and focus is still attempted after the delay.
        runCatching {
            listState.scrollToItem(index + 1)
        }
    }
    // Give the list one frame to lay out before requesting focus
    delay(16L)
    // requestFocus throws if the requester is not attached to any node, so that case is treated as
    // a no-op.
    runCatching {
        requesterFor(index + 1).requestFocus()
    }
}
