package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Moves focus to the item after [maxRetries], scrolling it into view first
 * when [failureHandler] shows that it is not laid out.
 */
internal suspend fun RetryCoroutine3(
    failureHandler: LazyListItemInfo?,
    channel: LazyListState,
    maxRetries: Int,
    action: (Int) -> FocusRequester
) {
    // The next item is not visible yet, so bring it into view
    if (failureHandler == null) {
        // A failed scroll is ignored, and focus is still attempted after the delay.
        runCatching {
            channel.scrollToItem(maxRetries + 1)
        }
    }
    // Give the list one frame to lay out before requesting focus
    delay(16L)
    // requestFocus throws if the requester is not attached to any node, so that case is treated as
    // a no-op.
    runCatching {
        action(maxRetries + 1).requestFocus()
    }
}
