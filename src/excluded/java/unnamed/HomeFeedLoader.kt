/*
 * Fills the content state with shelves for the current category or selected genre. It reuses a
 * shared cache while the cache key matches and the entry is under thirty minutes old. Otherwise it
 * fetches a category-specific shelf list, drops empty shelves, saves them and refreshes the cache.
 * Both paths pause briefly, then, unless the flag is set, run the primary or fallback action.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.delay

class HomeFeedLoader(
    private val repository: Fetcher,
    private val itemsState: MutableState2<List<Pair<String, String?>>>,
    private val categoryState: MutableState2<String>,
    private val contentState: MutableState2<List<Pair<String, List<*>>>>,
    private val loadingState: MutableState2<Boolean>,
    private val flagState: MutableState2<Boolean>,
    private val enabledState: MutableState2<Boolean>,
    private val primaryAction: CoroutineScopeHolder,
    private val fallbackAction: CoroutineScopeHolder,
    private val context: Context,
    private val retryPolicy: ItemSource,
) {
    suspend fun load() {
        val expected = SelectionSettings.selectedGenre()
        // With a genre selected but the genre list still empty, nothing is fetched, since the
        // shelf titles need the genre's name from that list.
        if (expected != null && itemsState.value.isEmpty()) {
            return
        }

        val category = categoryState.value
        // Any change in category, genre or shelf tag changes the key and forces a fetch, e.g.
        // "film|null|<tag>" when no genre is selected.
        val cacheKey = "$category|$expected|${ShelfPrefs.DEFAULT.currentTag()}"
        // A hit needs a matching key, non-empty cached shelves and an age below 1,800,000 ms.
        if (CacheHolder.key == cacheKey && CacheHolder.items.isNotEmpty() &&
            System.currentTimeMillis() - CacheHolder.time < 30 * 60 * 1000L) {
            contentState.value = CacheHolder.items
            loadingState.value = false
            delay(350)
        } else {
            // Content is cleared only when the key changed, so expired shelves with the same key
            // stay visible while reloading.
            if (CacheHolder.key != cacheKey) {
                contentState.value = emptyList()
            }
            loadingState.value = true

            // Every category other than "dizi" queries movie genres.
            val activeType = if (category == "dizi") "tv" else "movie"
            val sources = if (expected != null) {
                // A genre is selected: popular, newest and top rated shelves of that genre
                val genreName = itemsState.value.firstOrNull { it.first == expected }?.second ?: "Seçili tür"
                repository.fetch(
                    listOf(
                        TabsHelper.genreShelf("$genreName · Popüler", activeType, expected, "populer"),
                        TabsHelper.genreShelf("$genreName · En Yeni", activeType, expected, "yeni"),
                        TabsHelper.genreShelf("$genreName · En Yüksek Puanlı", activeType, expected, "puan"),
                    )
                )
            } else if (category == "film") {
                repository.fetch(
                    listOf(
                        TabsHelper.shelf("Bu Hafta Trend", "trending", "movie"),
                        TabsHelper.shelf("En Popüler Filmler", "popular", "movie"),
                        TabsHelper.shelf("En Yüksek Puanlı Filmler", "top", "movie"),
                    ) + TabsHelper.customShelves(1)
                )
            } else if (category == "dizi") {
                repository.fetch(
                    listOf(
                        TabsHelper.shelf("Bu Hafta Trend", "trending", "tv"),
                        TabsHelper.shelf("En Popüler Diziler", "popular", "tv"),
                        TabsHelper.shelf("En Yüksek Puanlı Diziler", "top", "tv"),
                    ) + TabsHelper.customShelves(2)
                )
            } else {
                // The default category mixes movie and TV shelves with custom and extra ones and
                // passes them through the visibility filter; every branch then drops shelves with
                // no items.
                ShelfPrefs.filterVisibleShelves(
                    context,
                    repository.fetch(
                        listOf(
                            TabsHelper.shelf("Bu Hafta Trend", "trending", "movie"),
                            TabsHelper.shelf("En Popüler Filmler", "popular", "movie"),
                            TabsHelper.shelf("Popüler Diziler", "popular", "tv"),
                        ) + TabsHelper.customShelves(3) + TabsHelper.extraShelves()
                    )
                )
            }.filter { it.second.isNotEmpty() }
            TabsHelper.saveShelves(context, sources)
            contentState.value = sources
            val result = contentState.value

            // A fetch that throws leaves load before this point, so the previous cache entry stays
            // in place.
            CacheHolder.key = cacheKey
            CacheHolder.items = result
            CacheHolder.time = System.currentTimeMillis()
            loadingState.value = false
            runCatching { retryPolicy.run(0) }
            delay(350)
        }

        // Run the primary action when enabled; otherwise, or if it fails, the fallback one
        if (!StateChecks.isSet(flagState)) {
            // The fallback runs when the primary action is disabled or throws; a successful
            // primary ends the method.
            if (enabledState.value && runCatching { primaryAction.run() }.isSuccess) {
                return
            }
            runCatching { fallbackAction.run() }
        }
    }
}
