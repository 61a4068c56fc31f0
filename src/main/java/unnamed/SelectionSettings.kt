package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * The home's filter choices, written from the callers the code holds (SwitchingAction's "all" rows; the filter
 * sheet's country, genre and year lists): the country (code and name), the genre (GenreStore's id, and its name)
 * and the year. Each "all" row clears its own choice.
 */
object SelectionSettings {
    /** The chosen country's code and name. */
    @JvmField val primaryState = mutableStateOf<String?>(null)
    @JvmField val secondaryState = mutableStateOf<String?>(null)

    /** The chosen genre's name (its id is GenreStore's). */
    @JvmField val genreName = mutableStateOf<String?>(null)

    /** The chosen year or decade. */
    @JvmField val selectedYear = mutableStateOf<String?>(null)

    /** The chosen sort (populer, yeni, puan; null: populer). */
    @JvmField val sort = mutableStateOf<String?>(null)

    @JvmStatic fun setPrimary(genreId: String?) = GenreStore.setGenre(genreId)

    @JvmStatic fun setSecondary(name: String?) {
        genreName.value = name
    }

    @JvmStatic fun setSelection(year: String?) {
        selectedYear.value = year
    }

    @JvmStatic fun clear() {
        primaryState.value = null
        secondaryState.value = null
        setPrimary(null)
        setSecondary(null)
        setSelection(null)
    }
}
