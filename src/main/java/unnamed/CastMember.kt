package unnamed

/** A person in a title's cast or a search result: id, name, photo, job ("Oyuncu" for actors) and character. */
data class CastMember(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val photo: String? = null,
    @JvmField val job: String = "Oyuncu",
    @JvmField val character: String? = null,
)
