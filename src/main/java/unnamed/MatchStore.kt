/*
 * Persists match records as one JSON array string under a single DataStore preferences key and
 * reads them back. Parsing and serializing share short field names and treat season and episode as
 * optional, so records written by serializeMatches parse back with the same nulls. Loading takes
 * the first stored snapshot, parses it, and filters the records by id, season, episode and age.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

import org.json.JSONArray
import org.json.JSONObject

object MatchStore {
    @JvmField
    val storeKey: Preferences.Key<String> = stringPreferencesKey("eslesme_defteri_v2")

    @JvmStatic
    fun parseMatches(s: String?): List<MatchRecord> {
        // Missing or blank input, malformed JSON and any other exception all yield an empty list
        // rather than an error; entries that are not objects, or that lack a url or provider, are
        // skipped.
        if (s == null || s.isBlank()) return emptyList()
        return try {
            val array = JSONArray(s)
            (0 until array.length()).mapNotNull { idx ->
                val obj = array.optJSONObject(idx) ?: return@mapNotNull null
                val url = obj.optString("u")
                val slug = obj.optString("s")
                if (url.isBlank() || slug.isBlank()) return@mapNotNull null

                // Field "s" is read into provider and "u" into url, matching how serializeMatches
                // writes them back.
                MatchRecord(
                    obj.optInt("id"),
                    slug,
                    url,
                    obj.optString("k", "slug"),
                    if (obj.has("se")) obj.optInt("se") else null,
                    if (obj.has("bo")) obj.optInt("bo") else null,
                    obj.optLong("t"),
                )
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    @JvmStatic
    fun serializeMatches(list: List<MatchRecord>): String {
        val array = JSONArray()
        list.forEach { item ->
            val obj = JSONObject()
                .put("id", item.tmdbId)
                .put("s", item.provider)
                .put("u", item.url)
                .put("k", item.evidence)
                .put("t", item.timestamp)

            // Season and episode are written only when set, which lets parseMatches tell an absent
            // value apart from zero.
            item.season?.let { obj.put("se", it) }
            item.episode?.let { obj.put("bo", it) }

            array.put(obj)
        }
        return array.toString()
    }

    @JvmStatic
    suspend fun saveMatch(
        context: Context,
        id: Int,
        provider: String,
        season: Int?,
        episode: Int?
    ) {
        // Season and episode join the key only when both are present, for example 12|abc|1|3; if
        // either is missing, the key is 12|abc.
        val key = if (season != null && episode != null) {
            "$id|$provider|$season|$episode"
        } else {
            "$id|$provider"
        }
        AppContext.dataStore(context).edit(SaveMatchEdit(key, null))
    }

    suspend fun loadRecentMatches(
        context: Context,
        id: Int,
        season: Int?,
        episode: Int?
    ): List<MatchRecord> {
        // Thirty days in milliseconds, which is 2,592,000,000.
        val limitMs = 30L * 24 * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        // Season and episode must match exactly, so a null query matches only records stored
        // without them; records stamped in the future also pass the age check.
        return readStoredMatches(context).filter { item ->
            item.tmdbId == id &&
                    item.season == season &&
                    item.episode == episode &&
                    (now - item.timestamp) <= limitMs
        }
    }

    suspend fun readStoredMatches(context: Context): List<MatchRecord> {
        // Takes only the current snapshot rather than observing later changes.
        val prefs = AppContext.dataStore(context).data.first()
        val raw = prefs[storeKey]
        return parseMatches(raw)
    }
}
