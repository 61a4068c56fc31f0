package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

/**
 * Started when a playing stream brings no subtitle of its own. The server's subtitle synced to the title
 * (SubtitleFetchCoroutine, shifted by the stored delay) goes into the player as its backup Turkish track
 * (SubtitlePlayer.replaceSubtitle); without one, the title's Turkish subtitles are searched by IMDb id, season and
 * episode (SubtitleSearchTask), one whose timing fits the video's length is preferred (CandidateFilterCoroutine),
 * else the most downloaded, and it is loaded as cues over the video (SubtitleLoader).
 */
class ExternalSubtitleTask(
    private val titleId: String?,
    private val imdbId: String?,
    private val season: Int?,
    private val episode: Int?,
    private val stream: ResolvedStream?,
    private val cues: MutableState<List<SubtitleCue>>,
    private val playerState: MutableState<ExoPlayer?>,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        if (titleId != null) {
            val key = "$titleId|${season ?: 0}|${episode ?: 0}"
            val synced = withContext(Dispatchers.IO) {
                SubtitleFetchCoroutine(key, season, episode, titleId, SubtitlePlayer.shiftOffset / 1000).run()
            }
            val player = playerState.value
            if (synced != null && player != null) {
                SubtitlePlayer.replaceSubtitle(player, synced.body, true)
                // replaceSubtitle clears the text overrides at the player's next READY, so a selection made before it
                // (the track is listed once prepared, often before READY) would be dropped: it waits for that READY.
                awaitReady(player)
                // The backup track shows once the player has prepared it again: its selection is retried.
                coroutineScope {
                    SubtitleRetryAction(
                        true, mutableStateOf(BACKUP_LABEL), mutableStateOf(null), mutableStateOf(false), mutableStateOf(null),
                        { selectBackupTrack(player) }, mutableStateOf(null), mutableStateOf(null),
                    ).run(this)
                }
                return
            }
        }
        val tracks = withContext(Dispatchers.IO) {
            (SubtitleSearchTask(imdbId, season, episode, null) as suspend CoroutineScope.() -> List<SubtitleTrack>).invoke(this)
        }
        if (tracks.isEmpty()) return
        val durationMs = playerState.value?.duration?.takeIf { it > 0 } ?: 0L
        val fits = coroutineScope { CandidateFilterCoroutine(durationMs, tracks, 6).run(this) }
        val chosen = tracks.firstOrNull { fits[it.url] == true } ?: tracks.first()
        SubtitleLoader(chosen.url, stream, cues, playerState)
    }

    /** Returns at the player's next READY (a state seen as it happens: it may be brief). */
    private suspend fun awaitReady(player: ExoPlayer) = suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState != Player.STATE_READY) return
                player.removeListener(this)
                cont.resume(Unit)
            }
        }
        player.addListener(listener)
        cont.invokeOnCancellation { player.removeListener(listener) }
    }

    /** Selects the backup Turkish track; fails while the player does not list it yet. */
    private fun selectBackupTrack(player: ExoPlayer) {
        val group = player.currentTracks.groups.first { g ->
            g.type == C.TRACK_TYPE_TEXT && (0 until g.length).any { g.getTrackFormat(it).label == BACKUP_LABEL }
        }
        val index = (0 until group.length).first { group.getTrackFormat(it).label == BACKUP_LABEL }
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, index))
            .build()
    }

    private companion object {
        /** The label SubtitlePlayer.replaceSubtitle gives the backup track. */
        const val BACKUP_LABEL = "T\u00fcrk\u00e7e (yedek)"
    }
}
