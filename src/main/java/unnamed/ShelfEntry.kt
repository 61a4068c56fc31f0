package unnamed

/** One home shelf: its name and how a page of its cards is loaded. */
class ShelfEntry(@JvmField val name: String, @JvmField val loader: suspend (page: Int) -> List<MediaCard>)
