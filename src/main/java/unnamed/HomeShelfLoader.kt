/*
 * Builds the home shelf list for the selected type or genre and publishes it through Compose
 * states. load restores audio prefs, forms a cache key, and shows a valid cached list at once.
 * Otherwise it marks loading, fetches three genre sections or the type's shelves, drops empty
 * shelves, then caches the result under the key.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

class HomeShelfLoader(
    private val context: Context,
    private val loadingState: MutableState<Boolean>,
    private val repository: CategoryStyle,
    private val sectionsState: MutableState<List<Pair<String, String>>>,
    private val selectedTypeState: MutableState<String>,
    private val contentState: MutableState<List<Pair<String, List<MediaCard>>>>,
) {
    suspend fun load() {
        AudioTrackPrefs.restore(context)
        // Warm-up runs only when the restored filter is dubbed.
        if (AudioTrackPrefs.filter == "dublaj") AudioTrackPrefs.warmUp(context)
        val currentGenre = GenreStore.selected()
        // A chosen genre without loaded section names returns early, leaving content and loading
        // flag untouched.
        if (currentGenre != null && sectionsState.value.isEmpty()) return
        // Cache key: type|genre|shelfRevision|dublaj flag. A valid cached result is
        // shown directly; when the key differs from the cached one, the list is
        // cleared before loading.
        val currentType = selectedTypeState.value
        val shelfRevision = ShelfOrder.revision()
        // Example: type dizi, no genre, revision 4, dubbed filter with ids gives the key
        // "dizi|null|4|d".
        val dublajFlag = if (AudioTrackPrefs.filter == "dublaj" && AudioTrackPrefs.idSet.isNotEmpty()) "d" else "-"
        val cacheKey = "$currentType|$currentGenre|$shelfRevision|$dublajFlag"
        if (ResultCache.isCacheValid(cacheKey)) {
            contentState.value = ResultCache.primaryList
            loadingState.value = false
            return
        }
        // Reloading the same key keeps the old shelves visible until new ones arrive.
        val switchedType = ResultCache.cachedKey != cacheKey
        if (switchedType) contentState.value = emptyList()
        loadingState.value = true
        // Any type other than dizi maps to movie; only the genre branch uses this value.
        val tmdbType = if (selectedTypeState.value == "dizi") "tv" else "movie"

        if (currentGenre != null) {
            // Falls back to a generic label when no section pair matches the genre.
            val sectionName = sectionsState.value.find { it.first == currentGenre }?.second ?: "Seçili tür"
            contentState.value = repository.loadSections(listOf(
                ShelfRepository.createSectionEntry("$sectionName · Popüler", tmdbType, currentGenre, "populer"),
                ShelfRepository.createSectionEntry("$sectionName · En Yeni", tmdbType, currentGenre, "yeni"),
                ShelfRepository.createSectionEntry("$sectionName · En Yüksek Puanlı", tmdbType, currentGenre, "puan"),
            )).filter { it.second.isNotEmpty() }
        } else {
            // Only the mixed home list passes through filterVisibleShelves.
            val rawList = when (selectedTypeState.value) {
                "film" -> repository.loadSections(
                    listOf(
                        ShelfRepository.createEntry("Bu Hafta Trend", "trending", "movie"),
                        ShelfRepository.createEntry("En Popüler Filmler", "popular", "movie"),
                        ShelfRepository.createEntry("En Yüksek Puanlı Filmler", "top", "movie"),
                    ) + ShelfRepository.pageShelves(1) + ShelfRepository.trailingShelves(1)
                )
                "dizi" -> repository.loadSections(
                    listOf(
                        ShelfRepository.createEntry("Bu Hafta Trend", "trending", "tv"),
                        ShelfRepository.createEntry("En Popüler Diziler", "popular", "tv"),
                        ShelfRepository.createEntry("En Yüksek Puanlı Diziler", "top", "tv"),
                    ) + ShelfRepository.pageShelves(2) + ShelfRepository.trailingShelves(2)
                )
                else -> ShelfOrder.filterVisibleShelves(context, repository.loadSections(
                    listOf(
                        ShelfRepository.createEntry("Bu Hafta Trend", "trending", "movie"),
                        ShelfRepository.createEntry("En Popüler Filmler", "popular", "movie"),
                        ShelfRepository.createEntry("Popüler Diziler", "popular", "tv"),
                        ShelfRepository.placeholderEntry(),
                    ) + ShelfRepository.pageShelves(3) + ShelfRepository.localShelves(context) +
                        ShelfRepository.storedShelves(context) + ShelfRepository.trailingShelves(3)
                ))
            }
            // Empty shelves are dropped before publishing.
            val sections = rawList.filter { it.second.isNotEmpty() }
            ShelfRepository.fixMisplaced(context, sections)
            contentState.value = sections
        }

        // Both branches reach here, so the key is stored with whatever was published, even an
        // empty list.
        ResultCache.storeCache(cacheKey, contentState.value)
        loadingState.value = false
    }
}
