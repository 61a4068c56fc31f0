package unnamed

/** An episode's state in the episode list: watched, or how far along and how many minutes are left. */
data class WatchProgress(val watched: Boolean, val progress: Float, val remainingMinutes: Int?)
