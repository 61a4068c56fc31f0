package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/**
 * PlaybackEventJob's edit of the match ledger: the played source's record ([record], evidence "oynadi") goes in
 * first, in place of the record under its key (MatchRecord.toKey).
 */
class EventWriter(private val record: MatchRecord) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        val kept = MatchStore.parseMatches(prefs[MatchStore.storeKey]).filter { it.toKey() != record.toKey() }
        prefs[MatchStore.storeKey] = MatchStore.serializeMatches(listOf(record) + kept)
    }
}
