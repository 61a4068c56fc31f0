package unnamed

import androidx.compose.runtime.mutableStateOf

/** The home's genre filter: the selected genre id of the current tab, or null for all genres. */
object GenreStore {
    @JvmField val selected = mutableStateOf<String?>(null)

    fun selected(): String? = selected.value

    @JvmStatic fun setGenre(genre: String?) {
        selected.value = genre
    }

    @JvmStatic fun reset() {
        selected.value = null
    }
}
