package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Started when a playing stream brings no subtitle of its own: searches the title's Turkish subtitles by IMDb id,
 * season and episode (SubtitleSearchTask), prefers one whose timing fits the video's length
 * (CandidateFilterCoroutine), else the most downloaded, and loads it as cues over the video (SubtitleLoader).
 */
class ExternalSubtitleTask(
    private val imdbId: String?,
    private val season: Int?,
    private val episode: Int?,
    private val stream: ResolvedStream?,
    private val cues: MutableState<List<SubtitleCue>>,
    private val playerState: MutableState<ExoPlayer?>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val tracks = withContext(Dispatchers.IO) {
            (SubtitleSearchTask(imdbId, season, episode, null) as suspend CoroutineScope.() -> List<SubtitleTrack>).invoke(this)
        }
        if (tracks.isEmpty()) return
        val durationMs = playerState.value?.duration?.takeIf { it > 0 } ?: 0L
        val fits = coroutineScope { CandidateFilterCoroutine(durationMs, tracks, 6).run(this) }
        val chosen = tracks.firstOrNull { fits[it.url] == true } ?: tracks.first()
        SubtitleLoader(chosen.url, stream, cues, playerState)
    }
}
