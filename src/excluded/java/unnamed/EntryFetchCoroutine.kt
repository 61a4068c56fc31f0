package unnamed

import java.util.concurrent.ConcurrentHashMap

// İzin alınıp kaydın içeriği çekilir; içerik boş değilse oluşturulan giriş önbelleğe yazılır. İzin her durumda bırakılır.
private suspend fun fetchEntry(loader: Loader, cache: ConcurrentHashMap<String, Any?>, request: BankEntry, label: String, bounds: EpisodeRef?, mode: Int, limit: Int) {
    loader.prepare()
    try {
        val key = request.url
        // A failed fetch becomes an empty string, so errors and blank content both leave the cache
        // untouched.
        val s = runCatching { SearchRepository.fetch(key, false) }.getOrDefault("")
        if (s.isNotBlank()) {
            // With bounds, mode and limit are forced to 0 and start/end come from bounds; without
            // bounds, start and end are 0.
            cache[key] = EntryFactory.create(s, key, if (bounds != null) 0 else mode, bounds?.start ?: 0, bounds?.end ?: 0, label, if (bounds != null) 0 else limit)
        }
    } finally {
        loader.release()
    }
}
