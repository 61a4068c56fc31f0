package unnamed

/** Sources known to carry two audio tracks (prefs "cift_ses"/"s"), read at start and added to by the player. */
object LanguageCache {
    @JvmField var cachedSources: Set<String> = emptySet()

    var languages: Set<String>
        get() = cachedSources
        set(value) { cachedSources = value }
}
