/*
 * Handles a source whose status message says it carries a different title. It records the match
 * through MatchStore.saveMatch, releases the player and marks the source failed. It then either
 * restarts playback on the remaining untried sources or shows a final message. Retry count, failed
 * ids and status text live in Compose state that is passed back into launchPlaybackCoroutine.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.google.android.gms.cast.framework.CastSession
import kotlinx.coroutines.CoroutineScope

internal suspend fun ExoPlayer.SourceSwitchCoroutine(
    fileSeed: Source?, allSources: List<Source>, chSource: EpisodeRef?, context: Context, seed: EpisodeController,
    selectedSource: MutableState<Source?>, retryCount: MutableIntState,
    failed: MutableState<Set<String>>,
    altSource: MutableState<String?>, failedId: Set<String>,
    preferredSource: MutableState<String?>,
    autoTryEnabled: MutableState<Boolean>,
    statusText: MutableState<String>,
    autoTrySource: MutableState<Boolean>,
    scope: CoroutineScope,
    networkHeaders: MutableState<Map<String, String>?>,
    chSubtitle: MutableState<*>,
    subtitleLabel: MutableState<String?>,
    mpvRef: MutableState<*>,
    selectedSubtitle: MutableState<String?>,
    extTextTrackIndex: MutableState<Int?>,
    fsDefaultOn: MutableState<Source?>,
    item: MutableIntState,
    controlsVisible: MutableState<Boolean?>,
    user: MutableState<String?>,
    km: Any?,
    chFixedEpgId: MutableState<String?>,
    linkGuides: MutableState<Map<String, String>?>,
    tracks: MutableState<Int?>,
    quality: MutableState<Boolean?>,
    text: MutableState<Set<String>?>,
    chEpgRows: MutableState<Boolean?>,
    chSplitScreen: MutableState<Boolean?>,
    chMultiView: MutableState<Map<String, String>?>,
    chSplitSelected: MutableState<Int?>,
    uiScale: Any?, resolved: Any?,
    epgRetryTick: MutableState<Int?>,
    extPlay: MutableState<Boolean?>,
    extResumeSec: MutableState<Boolean?>,
    castr: MutableState<Boolean?>,
    castSession: MutableState<CastSession?>,
    selectedSubtitleInt: MutableState<Int?>,
    castSubtitleOn: MutableState<Boolean?>,
) {
    // A failed save is ignored.
    if (fileSeed != null) runCatching { MatchStore.saveMatch(context, seed.tmdbId, fileSeed.key, chSource?.season, chSource?.episode) }
    // Frees the player before anything else; a released ExoPlayer cannot be reused.
    release()
    selectedSource.value = null
    // Counted before the limit check: starting from 0, calls one to five leave 1 to 5 and retry,
    // while the sixth call reaches 6 and stops, which makes six attempts counting the first try.
    retryCount.intValue++
    if (fileSeed != null) failed.value = failed.value + fileSeed.id
    // Filters again by failed.value so the source marked just above is excluded even if the
    // separately passed failedId lacks it.
    val untried = filterUnseenLinks(altSource, failedId, preferredSource, allSources).filter { it.id !in failed.value }
    // Switch automatically to the next untried source, for at most six attempts.
    if (autoTryEnabled.value && retryCount.intValue < 6 && untried.isNotEmpty()) {
        statusText.value = "Bu kaynakta başka bir yapım var — başka kaynak deneniyor…"
        autoTrySource.value = true
        // Restarts playback over the untried list and passes the shared state, including
        // retryCount and failed, onward.
        launchPlaybackCoroutine(scope, networkHeaders, seed, context, chSubtitle, subtitleLabel, autoTrySource, statusText, selectedSource, altSource, mpvRef, selectedSubtitle, extTextTrackIndex, fsDefaultOn, item, controlsVisible, user, km, chFixedEpgId, linkGuides, tracks, quality, text, chEpgRows, chSplitScreen, preferredSource, chMultiView, chSplitSelected, uiScale, resolved, epgRetryTick, retryCount, autoTryEnabled, failed, failedId, extPlay, extResumeSec, castr, castSession, selectedSubtitleInt, castSubtitleOn, untried, false)
    } else {
        // Auto-try ends here: it is either disabled, the retry count has reached six, or no
        // untried source is left.
        autoTrySource.value = false
        // The episode message is chosen when chSource is set, otherwise the film message.
        statusText.value = if (chSource != null) "Bulunan kaynaklarda bu bölüm yerine başka bir yapım var (sitelere yanlış yüklenmiş). Yeni yayınlanan bölümlerin doğru kopyası genelde birkaç saat içinde gelir." else "Bulunan kaynaklarda bu film yerine başka bir yapım var (sitelere yanlış yüklenmiş)."
    }
}
