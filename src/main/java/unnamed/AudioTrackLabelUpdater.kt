/*
 * Loops without end, recomputing a display label for the player's current audio and subtitle
 * selection and storing it in labelHolder. A missing player or any exception during computation
 * stores null. Between rounds it waits 1000 ms when slowPollFlag is true and 3000 ms otherwise,
 * reading the flag anew each round.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal class AudioTrackLabelUpdater(
    private val playerHolder: MutableState<ExoPlayer?>,
    private val trackInfo: MovieDetail,
    private val preferredTrack: MutableState<ResolvedStream?>,
    private val labelHolder: MutableState<String?>,
    private val slowPollFlag: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        while (true) {
            labelHolder.value = playerHolder.value?.let { pr ->
                runCatching<String?> { computeLabel(pr) }.getOrNull()
            }
            val pollDelay = if (slowPollFlag.value) 1000L else 3000L
            delay(pollDelay)
        }
    }

    private fun computeLabel(pr: ExoPlayer): String? {
        val lang = selectedAudioLanguage(pr)
        // Null, blank, or the codes und, mis and zxx in any case count as no usable audio
        // language.
        val noAudio = lang.isNullOrBlank() ||
            lang.lowercase() == "und" ||
            lang.lowercase() == "mis" ||
            lang.lowercase() == "zxx"

        val preferred = preferredTrack.value
        val preferredIsDublaj = preferred != null &&
            (preferred.audioLang == "tr-dublaj" || preferred.linkType == AudioKind.DUBLAJ)

        // With no usable language and a preferred stream marked belirsiz, the label is cleared
        // rather than guessed.
        if (noAudio && preferredTrack.value?.audioLang == "belirsiz") return null

        // Without a usable language, the preferred stream's dubbing marks decide, and otherwise
        // any tag starting with tr, such as tr-TR, counts as Turkish.
        val isTurkishAudio = if (noAudio) preferredIsDublaj else lang?.lowercase()?.startsWith("tr") == true
        val hasTrackSubtitles = pr.currentTracks.groups.any { g ->
            g.type == C.TRACK_TYPE_TEXT && g.isSelected
        }
        val sourceIsTr = trackInfo.originalLanguage.lowercase() in listOf("tr", "tur")

        // Order matters: Turkish audio over a non-Turkish source wins over subtitles, so an
        // English film with Turkish audio and subtitles on gets Türkçe dublaj.
        return when {
            isTurkishAudio && !sourceIsTr -> "Türkçe dublaj"
            hasTrackSubtitles -> "Altyazılı"
            sourceIsTr -> "Türkçe"
            else -> "Orijinal"
        }
    }

    /**
     * For each selected audio group it takes the first selected track and returns the first
     * non-null language found, or null.
     */
    private fun selectedAudioLanguage(player: ExoPlayer): String? {
        // First selected audio group whose selected track reports a language
        return player.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_AUDIO && it.isSelected }
            .firstNotNullOfOrNull { group ->
                (0 until group.length).firstOrNull { group.isTrackSelected(it) }
                    ?.let { index -> group.getTrackFormat(index).language }
            }
    }
}
