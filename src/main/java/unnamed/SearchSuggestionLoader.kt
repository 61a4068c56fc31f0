/*
 * Loads title suggestions for the trimmed query, but only when the query is not blank.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SearchSuggestionLoader(
    private val queryHolder: MutableState<String?>,
    private val suggestionsHolder: MutableState<List<String>>
) {
    suspend fun load() {
        val trimmed = queryHolder.value?.trim() ?: ""
        // Runs only when the suggestion list is still empty, so existing suggestions are kept.
        if (trimmed.isNotEmpty() && suggestionsHolder.value.isEmpty()) {
            val results = SearchRepository.searchTitles(trimmed)
            suggestionsHolder.value = results
        }
    }
    }
