package unnamed

/** A person's page: who they are and the titles they worked on (bioPending: the bio comes in a second request). */
data class Person(
    val id: Int,
    val name: String,
    val photo: String?,
    val bio: String,
    val birth: String?,
    val death: String?,
    val place: String?,
    val works: List<ListItem>,
    val bioPending: Boolean,
    val job: String = "Oyuncu",
)
