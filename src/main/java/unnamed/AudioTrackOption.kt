package unnamed

/** One audio track of the playing stream as the track chooser lists it: its language (the label when none) and label. */
class AudioTrackOption(@JvmField val language: String, @JvmField val label: String)
