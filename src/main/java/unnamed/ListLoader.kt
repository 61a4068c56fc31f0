/*
 * Forces an IPTV cache refresh and shows progress in statusText, then the cache summary or a
 * failure text, before clearing the loading flag.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

// Önbelleği zorla yenileyip durum metnini ve yükleniyor bayrağını güncelliyor.
internal suspend fun loadList(context: Context, statusText: MutableState<String>, currentLoading: MutableState<Boolean>) {
    statusText.value = "Liste güncelleniyor…"
    IptvCache.refreshCacheSuspend(context, true)
    val str = IptvCache.getCacheSummary(context)
    statusText.value = str ?: "Liste alınamadı"
    // If the refresh throws, this line is never reached and the flag stays true.
    currentLoading.value = false
}
