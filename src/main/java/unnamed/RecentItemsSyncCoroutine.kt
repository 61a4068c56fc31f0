package unnamed

import androidx.compose.runtime.MutableState

internal class RecentItemsSyncCoroutine(
    private val categoryState: MutableState<String>,
    private val itemsState: MutableState<List<Pair<String, Int>>>,
    private val favoritesState: MutableState<List<Any?>>,
    private val selectedState: MutableState<List<Any?>>
) {
    suspend fun run() {
        // Yalnızca "hepsi" görünümünde hesapla.
        if (categoryState.value != "hepsi") return

        // İlk 5 öğe alınır; liste boşsa yapılacak bir şey yok.
        val recent = itemsState.value.take(5)
        if (recent.isEmpty()) return

        // Aynı liste bu 6 saatlik dilimde zaten hesaplandıysa tekrar isteme.
        if (favoritesState.value.isNotEmpty() &&
            selectedState.value == recent &&
            ResultCache.reserved == System.currentTimeMillis() / 21_600_000L
        ) return

        val list = SyvatiaApi.shuffleSeedsByHour(recent)
        // An empty result replaces the favorites only when none are shown, so an empty response
        // never wipes an existing list.
        if (list.isNotEmpty() || favoritesState.value.isEmpty()) {
            // Sonucu hem UI durumuna hem önbelleğe yaz.
            favoritesState.value = list
            selectedState.value = recent
            ResultCache.secondaryList = list
            ResultCache.tertiaryList = recent
            // 21,600,000 ms is six hours, so this stores the six-hour slot index. For example,
            // 43,200,000 ms gives slot 2.
            ResultCache.reserved = System.currentTimeMillis() / 21_600_000L
        }
    }
}
