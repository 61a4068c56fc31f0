package unnamed

/** A scraper's retry settings: tries, the fallback to use and the wait between tries (ms). */
data class RemoteSource(val attempts: Int, val fallback: String?, val delayMs: Int)
