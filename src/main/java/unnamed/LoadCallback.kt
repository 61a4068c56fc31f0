package unnamed

/** Holds a "kisa" link's short code until the short-video screen picks it up. */
object LoadCallback {
    @JvmField @Volatile var pendingShortCode: String? = null
}
