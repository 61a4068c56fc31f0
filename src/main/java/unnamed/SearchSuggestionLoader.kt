package unnamed

class SearchSuggestionLoader(
    private val queryHolder: MutableState2<String?>,
    private val suggestionsHolder: MutableState2<List<String>>
) {
    suspend fun load() {
        val trimmed = queryHolder.value?.trim() ?: ""
        // Fetches only for a non-blank query when no suggestions are loaded yet, so existing
        // results are never replaced.
        if (trimmed.isNotEmpty() && suggestionsHolder.value.isEmpty()) {
            val results = SearchRepository.searchTitles(trimmed)
            suggestionsHolder.value = results
        }
    }
    }
