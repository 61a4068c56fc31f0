package unnamed

/** The copies of the home's lists that its loaders keep for the other screens (continue watching, "for you" seeds). */
object SharedState {
    @JvmField var continueList: List<CachedEntry> = emptyList()
    @JvmField var seedKeys: List<Pair<String, Int>> = emptyList()
}
