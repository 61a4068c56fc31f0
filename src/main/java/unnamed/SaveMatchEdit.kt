package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * MatchStore.saveMatch's edit of the match ledger: the record under [key] ("id|provider" or
 * "id|provider|season|episode", MatchRecord.toKey) is confirmed now, which starts its 30 days again.
 */
class SaveMatchEdit(private val key: String, completion: Any?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val records = MatchStore.parseMatches(prefs[MatchStore.storeKey])
        if (records.none { it.toKey() == key }) return
        val now = System.currentTimeMillis()
        prefs[MatchStore.storeKey] = MatchStore.serializeMatches(
            records.map {
                if (it.toKey() == key) MatchRecord(it.tmdbId, it.provider, it.url, it.evidence, it.season, it.episode, now) else it
            },
        )
    }
}
