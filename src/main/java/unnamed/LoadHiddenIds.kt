/*
 * Reloads the hidden id set from acilmaz.json after ApiClient's retry delay, replacing
 * HiddenIds.ids and then stamping HiddenIds.loadedAt. Any fetch or parse failure comes back as a
 * failed Result and leaves both values unchanged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class LoadHiddenIds {
    suspend fun load(scope: CoroutineScope): Result<Unit> = runCatching {
        ApiClient.delayBeforeRetry()
        val baglanti = ApiClient.baseUrl + "/acilmaz.json"
        val yanit = ApiClient.fetchText(baglanti, false)
        val nesne = JSONObject(yanit)
        val dizi = nesne.optJSONArray("gizli")
        HiddenIds.ids = if (dizi == null) emptySet() else {
            (0 until dizi.length()).map { dizi.optInt(it) }.toSet()
        }
        HiddenIds.loadedAt = System.currentTimeMillis()
    }
}
