package unnamed

// The home's category lists: the streaming platforms' popular shelves and the local (Turkish) ones.

fun createStreamingCategory(fileName: String, networkId: String, mediaType: String): Triple<String, Any, Any> =
    Triple(fileName, StreamingCategoryLoader(networkId, mediaType, null), CategoryAction(25))

object TabsHelper {
    fun streamingCategories(): List<Triple<String, Any, Any>> =
        ListFactory.of(
            arrayOf(
                createStreamingCategory("Netflix · En Popüler Filmler", "netflix", "movie"),
                createStreamingCategory("Netflix · En Popüler Diziler", "netflix", "tv"),
                createStreamingCategory("HBO Max · En Popüler Filmler", "hbo", "movie"),
                createStreamingCategory("HBO Max · En Popüler Diziler", "hbo", "tv"),
                createStreamingCategory("Disney+ · En Popüler Filmler", "disney", "movie"),
                createStreamingCategory("Disney+ · En Popüler Diziler", "disney", "tv"),
                createStreamingCategory("Prime Video · En Popüler Filmler", "prime", "movie"),
                createStreamingCategory("Prime Video · En Popüler Diziler", "prime", "tv"),
                createStreamingCategory("Apple TV+ · En Popüler Diziler", "apple", "tv"),
            ),
        )
}

// ─── Local Categories ─────────────────────────────────────────────────────────

fun turkishCategories(i: Int): List<Triple<String, Any, Any>> {
    // Bit 1 adds the movie categories and bit 2 the series categories. Series always come first,
    // whatever the bit order. For example, 3 gives four entries and 0 gives an empty list.
    val flags = i
    val yapilacaklarListesi = (flags and 1) != 0
    val yapilacaklarListesi2 = (flags and 2) != 0
    val mutableListOf = ListFactory.newBuilder()
    if (yapilacaklarListesi2) {
        mutableListOf.add(Triple("Yerli Diziler", LocalSeriesLoader(2, null), CategoryAction(26)))
        mutableListOf.add(createLocalCategory("Dijitalde Çok İzlenen Yerli Diziler", "tv", "dijital"))
    }
    if (yapilacaklarListesi) {
        mutableListOf.add(createLocalCategory("Yeni Yerli Filmler", "movie", "yeni"))
        mutableListOf.add(createLocalCategory("Yerli Filmler · En Yüksek Puanlı", "movie", "puan"))
    }
    return ListFactory.build(mutableListOf)
}

fun createLocalCategory(name: String, mediaType: String, sortMode: String): Triple<String, Any, Any> {
    return Triple(name, LocalCategoryLoader(mediaType, sortMode, null), CategoryAction(27))
}
