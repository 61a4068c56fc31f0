package unnamed

import android.content.Context

/** The home shelves: how each one is made and which of them each tab shows. */
object ShelfRepository {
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

    /** The platform shelves (TabsHelper.streamingCategories): bit 1 adds the film shelves, bit 2 the series shelves. */
    @JvmStatic fun primaryEntries(mode: Int): List<ShelfEntry> = TabsHelper.streamingCategories()
        .filter { if ((it.second as StreamingCategoryLoader).mediaType == "movie") mode and 1 != 0 else mode and 2 != 0 }
        .map(::categoryEntry)

    @JvmStatic fun pageShelves(mode: Int): List<ShelfEntry> = primaryEntries(mode)

    /** The local (Turkish) shelves (turkishCategories): series come first (bit 2), then films (bit 1). */
    @JvmStatic fun extraEntries(mode: Int): ArrayList<ShelfEntry> = turkishCategories(mode).mapTo(ArrayList(), ::categoryEntry)

    @JvmStatic fun trailingShelves(mode: Int): List<ShelfEntry> = extraEntries(mode)

    /** A category of the code's lists (name, page loader, card for each title) as a shelf. */
    @Suppress("UNCHECKED_CAST")
    private fun categoryEntry(category: Triple<String, Any, Any>): ShelfEntry {
        val loader = category.second as suspend (Int) -> List<ListItem>
        val action = category.third as (ListItem) -> MediaCard
        return ShelfEntry(category.first) { page -> loader(page).map(action) }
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

    /**
     * The user's own lists as home shelves, each under its list's name (a rename moves its place in the shelf order,
     * "Ana sayfa rafları" moves or hides it); a list is one page.
     */
    @JvmStatic fun userEntries(context: Context): ArrayList<ShelfEntry> =
        ListRepository.getLists(context).mapTo(ArrayList()) { list ->
            ShelfEntry(list.name) { page -> if (page <= 1) ListRepository.toMediaItems(list) else emptyList() }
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
