/*
 * Downloads subtitle text on the IO dispatcher, parses it into timed cues, publishes them to the
 * given state and, when any were found, turns off the player's own text tracks. Parsing scans line
 * by line for a "start --> end" timing line and takes the following non-blank lines, with tags
 * stripped, as the cue text. A failed fetch that returns null publishes an empty list.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SubtitleLoader(
    url: String,
    item: ResolvedStream?,
    subtitles: MutableState<List<SubtitleCue>>,
    playerState: MutableState<ExoPlayer?>
) {
    val json = withContext(Dispatchers.IO) { 
        fetchSubtitleText(url, item) 
    }
    val cues = if (json != null) {
        // Timestamps accept an optional hour field and either a dot or a comma before the
        // fraction, such as "00:01:02,500" or "1:02.5".
        val timeRegex = Regex("""((?:\d{1,2}:)?\d{1,2}:\d{2}[.,]\d{1,3})\s*-->\s*((?:\d{1,2}:)?\d{1,2}:\d{2}[.,]\d{1,3})""")
        val parsed = ArrayList<SubtitleCue>()
        // Carriage returns are dropped so that CRLF text splits cleanly on newlines.
        val lines = json.replace("\r", "").split('\n')
        var i = 0
        while (i < lines.size) {
            val match = timeRegex.find(lines[i])
            if (match == null) {
                i++
                continue
            }
            // Collect the cue text up to the next blank line, without markup tags
            val builder = StringBuilder()
            while (true) {
                i++
                if (i >= lines.size || lines[i].isBlank()) {
                    break
                }
                if (builder.isNotEmpty()) {
                    builder.append('\n')
                }
                builder.append(lines[i].replace(Regex("<[^>]*>"), "").trim())
            }
            // A timing line with no text is skipped; i already sits on the blank line, so scanning
            // resumes after this cue.
            if (!builder.isBlank()) {
                val start = parseTimestamp(match.groupValues[1])
                val end = parseTimestamp(match.groupValues[2])
                parsed.add(SubtitleCue(start, end, builder.toString()))
            }
        }
        parsed
    } else {
        emptyList()
    }
    subtitles.value = cues
    
    // Disable native ExoPlayer subtitle rendering now that we have custom text
    if (cues.isNotEmpty()) {
        val player = playerState.value
        if (player != null) {
            // Rebuilding from the current parameters keeps every other selection setting and
            // disables only text tracks; with no player yet, nothing is changed.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                .build()
        }
    }
}
