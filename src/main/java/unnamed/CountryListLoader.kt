/*
 * Loads filter data by code: "ulke" fills the country map once and keeps it in state, "tur"
 * refetches the list from the endpoint on every call, and any other code does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

class CountryListLoader(
    private val countryCode: String,
    private val endpoint: String,
    private val countryMap: MutableState<Map<String, String>>,
    private val turkeyList: MutableState<List<Pair<String, String>>>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The filter sheet's load effect (FilterComposables: LaunchedEffect(kind, media type)). */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load() {
        if (countryCode == "ulke") {
            // An empty map counts as not loaded, so an empty fetch result is retried next time.
            if (countryMap.value.isEmpty()) {
                countryMap.value = SyvatiaApi.fetchCountries()
            }
        } else if (countryCode == "tur") {
            turkeyList.value = SearchRepository.fetchList(endpoint)
        }
    }
}
