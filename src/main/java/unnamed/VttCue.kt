package unnamed

/** A cue while VttUtils merges cues: start and end in ms, the timing line's settings, its text lines. */
class VttCue(@JvmField var start: Long, @JvmField var end: Long, @JvmField val settings: String, @JvmField var lines: List<String>)
