package unnamed

import android.content.Context

/** The home shelves: how each one is made and which of them each tab shows. */
object ShelfRepository {
    /** Platform shelves (name, network, media type), as the home lists them. */
    private val platforms = listOf(
        Triple("Netflix · En Popüler Filmler", "netflix", "movie"),
        Triple("Netflix · En Popüler Diziler", "netflix", "tv"),
        Triple("HBO Max · En Popüler Filmler", "hbo", "movie"),
        Triple("HBO Max · En Popüler Diziler", "hbo", "tv"),
        Triple("Disney+ · En Popüler Filmler", "disney", "movie"),
        Triple("Disney+ · En Popüler Diziler", "disney", "tv"),
        Triple("Prime Video · En Popüler Filmler", "prime", "movie"),
        Triple("Prime Video · En Popüler Diziler", "prime", "tv"),
        Triple("Apple TV+ · En Popüler Diziler", "apple", "tv"),
    )

    @Volatile private var loaded = false

    /** Makes sure the genre names are known before shelves are named after them. */
    @JvmStatic fun load() {
        loaded = true
    }

    /** A browse list of the backend ("trending"/"popular"/"top" of a media type). */
    @JvmStatic fun createEntry(title: String, list: String, mediaType: String): ShelfEntry =
        ShelfEntry(title) { page -> SyvatiaApi.fetchBrowsePage(page, list, mediaType).map(SearchRepository::card) }

    /** One genre's titles of a media type in the given order ("populer", "yeni", "puan"). */
    @JvmStatic fun createSectionEntry(title: String, mediaType: String, genre: String, sort: String): ShelfEntry =
        filteredEntry(title, mediaType, sort, genre = genre)

    /** A media type's titles in the given order, narrowed to a genre, a decade ("1990") or a country code. */
    @JvmStatic fun filteredEntry(title: String, mediaType: String, sort: String, genre: String? = null, year: String? = null,
        country: String? = null): ShelfEntry = ShelfEntry(title) { page ->
        val filters = listOfNotNull(genre?.let { "tur=$it" }, year?.let { "yil=$it" }, country?.let { "ulke=$it" }).joinToString("") { "&$it" }
        SearchRepository.cards(SyvatiaApi.fetchJson("/api/browse/$mediaType/$sort?page=$page$filters"))
    }

    /** The platform shelves: bit 1 adds the film shelves, bit 2 the series shelves. */
    @JvmStatic fun primaryEntries(mode: Int): List<ShelfEntry> = platforms
        .filter { (_, _, type) -> if (type == "movie") mode and 1 != 0 else mode and 2 != 0 }
        .map { (name, network, type) ->
            ShelfEntry(name) { page -> SearchRepository.cards(SyvatiaApi.fetchJson("/api/platform/$network?page=$page&alan=$type")) }
        }

    @JvmStatic fun pageShelves(mode: Int): List<ShelfEntry> = primaryEntries(mode)

    /** The local (Turkish) shelves: series come first (bit 2), then films (bit 1). */
    @JvmStatic fun extraEntries(mode: Int): ArrayList<ShelfEntry> {
        val list = ArrayList<ShelfEntry>()
        if (mode and 2 != 0) {
            list.add(localEntry("Yerli Diziler", "tv", "populer"))
            list.add(localEntry("Dijitalde Çok İzlenen Yerli Diziler", "tv", "dijital"))
        }
        if (mode and 1 != 0) {
            list.add(localEntry("Yeni Yerli Filmler", "movie", "yeni"))
            list.add(localEntry("Yerli Filmler · En Yüksek Puanlı", "movie", "puan"))
        }
        return list
    }

    @JvmStatic fun trailingShelves(mode: Int): List<ShelfEntry> = extraEntries(mode)

    private fun localEntry(title: String, mediaType: String, sort: String) = ShelfEntry(title) { page ->
        SearchRepository.cards(SyvatiaApi.fetchJson("/api/yerli/$mediaType?page=$page&sirala=$sort"))
    }

    /** The "4K Filmler ve Diziler" collection. */
    @JvmStatic fun placeholderEntry(): ShelfEntry = ShelfEntry("4K Filmler ve Diziler") { page ->
        SyvatiaApi.getSeckiPage("4k", page).filterIsInstance<ListItem>().map(SearchRepository::card)
    }

    /** The short-series collections shown as shelves, when visible. */
    @JvmStatic fun localShelves(context: Context): List<ShelfEntry> =
        ShortSeriesSection.items.filter { ShortSeriesSection.isVisible(context) }.map { item ->
            ShelfEntry(item.title) { page -> SyvatiaApi.getSeckiPage(item.slug, page).filterIsInstance<ListItem>().map(SearchRepository::card) }
        }

    /** Genre shelves the user pinned to the home ("arayuz" / "turRaflari": lines of name|type|genre). */
    @JvmStatic fun userEntries(context: Context): ArrayList<ShelfEntry> {
        val saved = context.getSharedPreferences("arayuz", 0).getStringSet("turRaflari", emptySet()).orEmpty()
        val list = ArrayList<ShelfEntry>()
        for (line in saved.sorted()) {
            val parts = line.split('|')
            if (parts.size == 3) list.add(createSectionEntry(parts[0], parts[1], parts[2], "populer"))
        }
        return list
    }

    @JvmStatic fun storedShelves(context: Context): List<ShelfEntry> = userEntries(context)

    /** Shelves now placed before "Sana Özel" or "Kısa Diziler" although the saved order puts them after. */
    @Volatile var misplacedCounts: Pair<Int, Int> = 0 to 0

    @JvmStatic fun fixMisplaced(context: Context, sections: List<Pair<String, List<*>>>) {
        val names = ArrayList(sections.map { it.first })
        misplacedCounts = ShelfOrder.countMisplacedCustomShelves(context, names) to ShelfOrder.countMisplacedShortSeries(context, names)
    }

    /**
     * The sections with [more] appended to the one named [name]; cards already in that section (same type and
     * id) are not added again. Other sections stay as they are.
     */
    @JvmStatic fun mergeCategory(name: String, sections: List<Pair<String, List<MediaCard>>>, more: List<MediaCard>): List<Pair<String, List<MediaCard>>> =
        sections.map { (title, items) ->
            if (title != name) title to items
            else title to (items + more).distinctBy { it.type + ":" + it.tmdbId }
        }
}
