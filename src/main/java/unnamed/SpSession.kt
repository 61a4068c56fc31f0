package unnamed

/** A host's X-Sp session: the token and the server time it was synced at. */
class SpSession(
    @JvmField val sp: String,
    @JvmField val serverTimeSeconds: Long,
    @JvmField val syncedAtMillis: Long,
)
