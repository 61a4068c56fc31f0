/*
 * Saves youtube watch progress with no year or season. intervalSeconds and repeatCount are
 * multiplied by 1000 (90 becomes 90000) for duration and watched, and any thrown error is passed
 * to toFailure.
 */
package unnamed

import android.content.Context

class TimedYoutubeSync(
    private val context: Context,
    private val config: ComponentHost,
    private val listener: ActionTarget,
    private val intervalSeconds: Int,
    private val repeatCount: Int,
) {
    suspend fun run() {
        try {
            WatchListStore.saveProgress(
                context = context,
                itemId = config,
                itemInfo = listener,
                duration = intervalSeconds.toLong() * 1000L,
                watched = repeatCount.toLong() * 1000L,
                platform = "youtube",
                year = null,
                season = null,
            )
        } catch (e: Throwable) {
            toFailure(e)
        }
    }
}
