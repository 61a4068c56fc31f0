package unnamed

/** Titles the backend marks as not to be opened ("acilmaz.json", "gizli"), and when they were read. */
object HiddenIds {
    @Volatile var ids: Set<Int> = emptySet()
    @Volatile var loadedAt: Long = 0L
}
