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

    /** The year filter ("klasik", a decade such as "1990s", or a year), the country filter (code, name), the genre's name (the filter sheet's choices, SelectionSettings) and the tag label; null for all. */
    @JvmField val year = SelectionSettings.selectedYear
    @JvmField val country = SelectionSettings.primaryState
    @JvmField val countryName = SelectionSettings.secondaryState
    @JvmField val genreFilter = SelectionSettings.genreName
    @JvmField val tag = mutableStateOf("")

    @JvmStatic fun getSelectedYear(): String? = year.value

    @JvmStatic fun getCountryCode(): String? = country.value

    /** The chosen genre (id) and country (code): the home's list shows its filter row while either is set. */
    @JvmStatic fun getPrimaryGenre(): String? = selected.value

    @JvmStatic fun getSecondaryGenre(): String? = country.value

    @JvmStatic fun getTagLabel(): String = tag.value
}
