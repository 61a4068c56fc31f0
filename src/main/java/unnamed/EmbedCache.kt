/*
 * Caches a resolved embed URL for each source URL in one DataStore string preference, stored as a
 * JSON array of objects with the keys s, e and z. Lookups parse the whole array and ignore entries
 * older than seven days. Writes read, rebuild and rewrite the array inside one edit block.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

object EmbedCache {
    /**
     * Seven days in milliseconds: 7 × 24 × 60 × 60 × 1000 = 604,800,000.
     */
    private const val ttlMillis = 7L * 24 * 60 * 60 * 1000
    private val storageKey = stringPreferencesKey("embed_bellegi")

    suspend fun findCachedUrl(context: Context, url: String): String? {
        val entries = parseEntries(AppContext.dataStore(context).data.first()[storageKey])
        val match = entries.firstOrNull { it.kaynakUrl == url }
        // An entry exactly seven days old still counts, while an older one yields null but stays
        // stored.
        return match?.takeIf { System.currentTimeMillis() - it.zaman <= ttlMillis }?.embedUrl
    }

    suspend fun storeEntry(context: Context, kaynakUrl: String, embedUrl: String) {
        // Blank values are rejected here, just as parseEntries drops them on read.
        if (kaynakUrl.isBlank() || embedUrl.isBlank()) return

        AppContext.dataStore(context).edit { prefs ->
            val current = parseEntries(prefs[storageKey])
            // The new entry goes first and any earlier entry for this source is removed, so the
            // source appears once, at the front.
            val updated = buildList {
                add(Entry(kaynakUrl, embedUrl, System.currentTimeMillis()))
                addAll(current.filterNot { it.kaynakUrl == kaynakUrl })
            }
            prefs[storageKey] = serializeEntries(updated)
        }
    }

    suspend fun removeEntry(context: Context, kaynakUrl: String) {
        AppContext.dataStore(context).edit { prefs ->
            val updated = parseEntries(prefs[storageKey]).filterNot { it.kaynakUrl == kaynakUrl }
            prefs[storageKey] = serializeEntries(updated)
        }
    }

    /**
     * Null, blank or unparseable JSON gives an empty list, and non-object items or items with a
     * blank s or e are skipped. A missing z reads as 0, which findCachedUrl treats as expired.
     */
    private fun parseEntries(raw: String?): List<Entry> {
        if (raw.isNullOrBlank()) return emptyList()
        return runCatching {
            val array = JSONArray(raw)
            buildList {
                for (index in 0 until array.length()) {
                    val item = array.optJSONObject(index) ?: continue
                    val kaynakUrl = item.optString("s")
                    val embedUrl = item.optString("e")
                    if (kaynakUrl.isBlank() || embedUrl.isBlank()) continue
                    add(Entry(kaynakUrl = kaynakUrl, embedUrl = embedUrl, zaman = item.optLong("z")))
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Writes the same short keys s, e and z that parseEntries reads back.
     */
    private fun serializeEntries(entries: List<Entry>): String {
        val array = JSONArray()
        for (entry in entries) {
            val item = JSONObject()
            item.put("s", entry.kaynakUrl)
            item.put("e", entry.embedUrl)
            item.put("z", entry.zaman)
            array.put(item)
        }
        return array.toString()
    }

    private data class Entry(
        val kaynakUrl: String,
        val embedUrl: String,
        val zaman: Long
    )
}
