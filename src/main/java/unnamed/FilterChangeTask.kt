package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** After the audio filter changes to [value], loads the dubbed-title ids it filters by (unless it changed again). */
class FilterChangeTask(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val context: Context,
    private val value: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (AudioTrackPrefs.filter == value) AudioTrackPrefs.warmUp(context)
    }
}
