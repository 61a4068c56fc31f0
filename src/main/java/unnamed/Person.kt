package unnamed

/**
 * A person's page: who they are and the titles they worked on (biographyLoading: the biography comes in a second
 * request). Field names as the person page (PlayerProfileUi) reads them.
 */
data class Person(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val imageUrl: String?,
    @JvmField val biography: String,
    @JvmField val birthDate: String?,
    @JvmField val deathDate: String?,
    @JvmField val birthPlace: String?,
    @JvmField val knownWorks: List<ListItem>,
    @JvmField val biographyLoading: Boolean,
    val job: String = "Oyuncu",
)
