package unnamed

/** The copies of the home's lists that its loaders keep for the other screens (continue watching, "for you" seeds, new episodes). */
object SharedState {
    @JvmField var continueList: List<CachedEntry> = emptyList()
    @JvmField var seedKeys: List<Pair<String, Int>> = emptyList()
    /** The favourites' new episodes (FilterListJob), shown again at once when the home comes back. */
    @JvmField var searchResults: List<Any?> = emptyList()
}
