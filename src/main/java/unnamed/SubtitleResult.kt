package unnamed

/** A subtitle the server synced to a video: where it came from, whether its timing may drift, its bytes. */
class SubtitleResult(val source: String, val mayDrift: Boolean, val body: ByteArray)
