package unnamed

/** A title's trailer: the video key on its site (YouTube) and its name. */
data class TrailerVideo(@JvmField val key: String, @JvmField val name: String? = null)
