/*
 * Keeps provider quality scores per type and id in memory and reports new ones in the background.
 * kaydet stores a score and launches a ReportKalite for each new type, id and provider.
 * fetchKalite merges server scores into the same map and returns a copy. partitionByPriority uses
 * such a score map to drop providers and order the rest. Concurrent maps are used so kaydet and
 * fetchKalite can update the shared state from different threads.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject

object KaliteCache {
    // "tip:id" -> (provider -> kalite)
    val oprovidersallandi = ConcurrentHashMap<String, ConcurrentHashMap<String, Int>>()

    // Bildirilmiş "tip:id:provider" anahtarları; her biri yalnız bir kez gönderilir.
    val gonderilenler: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * SupervisorJob keeps one failed report from cancelling the scope and the other reports in it.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun anahtar(id: Int, tip: String): String = "$tip:$id"

    fun kaydet(id: Int, kalite: Int, tip: String, provider: String) {
        // Non-positive ids, quality below 200, blank providers and "iptv" are neither
        // cached nor reported.
        if (id <= 0 || kalite < 200 || provider.isBlank() || provider == "iptv") return
        // The score is stored even when this provider was already reported, so a later call
        // overwrites the cached value.
        oprovidersallandi.getOrPut(anahtar(id, tip)) { ConcurrentHashMap() }[provider] = kalite
        val gonderimAnahtari = anahtar(id, tip) + ":" + provider
        // add returns false for a key already present, so each key is reported at most once per
        // process, even if its score later changes.
        if (!gonderilenler.add(gonderimAnahtari)) return
        scope.launch(block = ReportKalite(tip, id, provider, kalite, null))
    }

    // -2 olan sağlayıcılar elenir. iptvUstte ise sıra: adı "filmekseni" içerenler,
    // "uzak_atlas", kalitesi >= 200 olanlar, kalanlar.
    fun partitionByPriority(
        k: Map<String, Int>,
        liste0: List<ProviderItem>,
        iptvUstte: Boolean,
    ): List<ProviderItem> {
        // Providers with no score are kept, since only an exact -2 is dropped.
        val b = liste0.filter { k[it.provider] != -2 }
        if (!iptvUstte) return b
        val filmEkseni = b.filter { it.provider.contains("filmekseni") }
        val alt1 = b.filter { !it.provider.contains("filmekseni") }
        val uzak = alt1.filter { it.provider == "uzak_atlas" }
        val alt2 = alt1.filter { it.provider != "uzak_atlas" }
        // A missing score counts as 0 and falls into the last group. For example, with scores
        // {a:250, b:150}, the items [b, uzak_atlas, xfilmekseni, a] come out as [xfilmekseni,
        // uzak_atlas, a, b].
        val dolgu = alt2.filter { (k[it.provider] ?: 0) >= 200 }
        val calisan = alt2.filter { (k[it.provider] ?: 0) < 200 }
        return filmEkseni + uzak + dolgu + calisan
    }

    suspend fun fetchKalite(
        tip: String,
        id: Int,
    ): Map<String, Int> {
        // getOrPut creates the entry up front, so server values land in the same map that kaydet
        // fills.
        val p = oprovidersallandi.getOrPut(anahtar(id, tip)) { ConcurrentHashMap() }
        // Hata olursa önbellekteki değerler döner.
        runCatching {
            val json = ApiClient.fetchText("${BackendApi.baseUrl}/api/kalite?tip=$tip&id=$id", false)
            val obj = JSONObject(json)
            val karne = obj.optJSONObject("k")
            if (karne != null) {
                val keys = karne.keys()
                while (keys?.hasNext() == true) {
                    val key = keys.next()
                    // Pozitif değerler ve -2 saklanır; -2 sıralamada elenir.
                    val kk = karne.optInt(key).takeIf { it > 0 || it == -2 }
                    if (kk != null) {
                        p.put(key, kk)
                    }
                }
            }
        }
        // A copy is returned, so later writes to the cache do not show up in the caller's map.
        return p.toMap()
    }
}
