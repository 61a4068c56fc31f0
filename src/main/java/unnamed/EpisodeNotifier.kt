package unnamed

import android.content.Context

/** Scaffold until src/excluded/java/unnamed/EpisodeNotifier.kt is built (part 9). */
object EpisodeNotifier {
    suspend fun notifyNewEpisodes(context: Context) {
    }
}
