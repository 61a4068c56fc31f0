/*
 * Makes one NotificationReporter.resolve call for the content's site, id and path plus the current
 * state text and a fixed tag, and returns its result.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** Loads the detail data for the given content. */
class DetailLoaderJob(
    private val context: Context,
    private val config: ContentRef,
    private val state: MutableState<String?>,
) {
    suspend fun run(): Any? {
        // A null state value is sent as an empty string.
        return NotificationReporter.resolve(
            context,
            config.site,
            config.id,
            config.path,
            null,
            null,
            emptyList(),
            state.value ?: "",
            "detay",
        )
    }
}
