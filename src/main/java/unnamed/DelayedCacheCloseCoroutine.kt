/*
 * Implements a suspend function over CoroutineScope so it can be launched directly, and the
 * continuation argument is discarded. If the coroutine is cancelled during the delay, delay throws
 * and the focus request never runs.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Runs [FocusRequester.requestFocus] after a short delay, ignoring any failure. */
class DelayedCacheCloseCoroutine(
    val scope: FocusRequester, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(receiver: CoroutineScope) {
        delay(120L)

        runCatching {
            scope.requestFocus()
        }
    }
}
