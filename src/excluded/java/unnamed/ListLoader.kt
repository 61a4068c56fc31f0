package unnamed

import android.content.Context

// Önbelleği zorla yenileyip durum metnini ve yükleniyor bayrağını güncelliyor.
private suspend fun loadList(context: Context, statusText: gc0<String?>, currentLoading: gc0<Boolean>) {
    statusText.value = "Liste güncelleniyor…"
    // The true argument forces a refresh even when cached data exists.
    IptvCache.refreshCacheSuspend(context = context, true)
    val str = IptvCache.getStatusSummary(context = context)
    // A null summary is shown as a failure message instead of an empty status.
    statusText.value = str ?: "Liste alınamadı"
    // The loading flag is cleared only on normal completion, not if the refresh throws.
    currentLoading.value = false
}
