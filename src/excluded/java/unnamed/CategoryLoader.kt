/*
 * Loads catalog tab rows into resultsState and sets loadingState around the fetch. With no
 * selected category it picks three tabs by contentType ("film", "dizi", or any other value for a
 * mixed set merged by RowMerger with the default tabs). It then fetches, drops empty rows and
 * saves the rows through TabsHelper. With a selected category it builds three sorted tabs for that
 * category and only publishes them.
 */
package unnamed

import android.content.Context

/** Kategori / türe göre katalog sekmelerini yükler. */
class CategoryLoader(
    private val loadingState: MutableState2<Boolean>,
    private val fetcher: Fetcher,
    private val categories: MutableState2<List<Pair2>>,
    private val contentType: MutableState2<String>,
    private val resultsState: MutableState2<List<Pair2>>,
    private val context: Context,
) {
    suspend fun load() {
        val selectedCat = SelectionSettings.selectedCategory()
        // Returns before loadingState is set, so a selected category with no loaded categories
        // leaves every state unchanged.
        if (selectedCat != null && categories.value.isEmpty()) return

        loadingState.value = true

        // Only the category branch uses this; any contentType other than "dizi", including the
        // mixed case, maps to "movie".
        val type = if (contentType.value == "dizi") "tv" else "movie"

        suspend fun fetchAndSave(tabs: List<TabSpec>) {
            // Rows whose value is an empty collection are removed; the cast throws if a value
            // isn't a Collection.
            val rows = fetcher.fetch(tabs).filter { (it.value as Collection<*>).isNotEmpty() }
            TabsHelper.saveTabs(context, rows)
            resultsState.value = rows
            loadingState.value = false
        }

        if (selectedCat == null) {
            when (contentType.value) {
                "film" -> {
                    val main = listOf(
                        TabsHelper.pair3("Bu Hafta Trend", "trending", "movie"),
                        TabsHelper.pair3("En Popüler Filmler", "popular", "movie"),
                        TabsHelper.pair3("En Yüksek Puanlı Filmler", "top", "movie"),
                    )
                    fetchAndSave(main + TabsHelper.limit(1))
                }
                "dizi" -> {
                    val main = listOf(
                        TabsHelper.pair3("Bu Hafta Trend", "trending", "tv"),
                        TabsHelper.pair3("En Popüler Diziler", "popular", "tv"),
                        TabsHelper.pair3("En Yüksek Puanlı Diziler", "top", "tv"),
                    )
                    fetchAndSave(main + TabsHelper.limit(2))
                }
                else -> {
                    val balanced = listOf(
                        TabsHelper.pair3("Bu Hafta Trend", "trending", "movie"),
                        TabsHelper.pair3("En Popüler Filmler", "popular", "movie"),
                        TabsHelper.pair3("Popüler Diziler", "popular", "tv"),
                    )
                    // Unlike the other branches, the fetched rows pass through RowMerger.merge
                    // before empty rows are filtered out.
                    val rows = RowMerger.merge(
                        context,
                        fetcher.fetch(balanced + TabsHelper.limit(3) + TabsHelper.defaultTabs()),
                    ).filter { (it.value as Collection<*>).isNotEmpty() }
                    TabsHelper.saveTabs(context, rows)
                    resultsState.value = rows
                    loadingState.value = false
                }
            }
        } else {
            // Falls back to "Seçili tür" when no category key matches or its value is null; a
            // non-String value makes the cast throw.
            val catName = categories.value.find { it.key == selectedCat }?.value as String?
                ?: "Seçili tür"
            val tabs = listOf(
                TabsHelper.sortedTab("$catName · Popüler", type, selectedCat, "populer"),
                TabsHelper.sortedTab("$catName · En Yeni", type, selectedCat, "yeni"),
                TabsHelper.sortedTab("$catName · En Yüksek Puanlı", type, selectedCat, "puan"),
            )
            // This branch doesn't call saveTabs, so category rows are shown but not persisted.
            resultsState.value = fetcher.fetch(tabs).filter { (it.value as Collection<*>).isNotEmpty() }
            loadingState.value = false
        }
    }
}
