/*
 * Reads the saved playback position for a title, optionally by season and episode, and stores it
 * in whole seconds; a null key clears both states instead.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/** Kaldığı yer konumunu yükleyip saniyeye çevirir; anahtar yoksa durumları temizler. */
class VideoDurationLoader(
    private val durationState: MutableState<Int?>,
    private val key: String?,
    private val context: Context,
    private val settings: MovieDetail,
    private val size: EpisodeRef?,
    private val sizeState: MutableState<Int?>,
) {
    suspend fun load() {
        if (key == null) {
            durationState.value = null
            sizeState.value = null
            return
        }
        val resume = runCatching {
            val position = WatchListStore.getPositionMs(
                context,
                settings.tmdbId,
                season = size?.season,
                episode = size?.episode,
            )
            position
        }.getOrDefault(0L)
        // Long division truncates: 90500 ms becomes 90 seconds.
        durationState.value = (resume / 1000).toInt()
    }
}
