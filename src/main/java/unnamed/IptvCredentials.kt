package unnamed

/** An IPTV (Xtream Codes) panel account: the panel's address and the user's name and password. */
data class IptvCredentials(
    @JvmField val server: String,
    @JvmField val username: String,
    @JvmField val password: String,
)
