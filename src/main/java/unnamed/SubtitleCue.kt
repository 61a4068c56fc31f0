package unnamed

/** One parsed subtitle cue: start and end in ms and its text. */
data class SubtitleCue(val start: Long, val end: Long, val text: String)
