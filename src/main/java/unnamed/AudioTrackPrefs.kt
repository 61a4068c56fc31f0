/*
 * Process-wide holder of the audio filter and of two id sets used to match list items. The filter
 * lives in Compose state: setFilter persists it to shared preferences, and restore reads it back
 * once per process. loadIds swaps both id sets together, and matchesTrack and shouldHideTrack read
 * them. warmUp runs cache refreshes one at a time under the mutex, on the IO dispatcher.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object AudioTrackPrefs {
    val filterState = mutableStateOf("tumu")

    @Volatile
    var idSet: Set<Int> = emptySet()
    @Volatile
    var secondaryIdSet: Set<Int> = emptySet()
    val mutex = Mutex()
    var restored = false
    @Volatile
    var version: Long = 0

    val filter: String
        get() = filterState.value

    /** The language filter as the short-series screens read it. */
    @JvmStatic fun preferredType(): String = filter

    /**
     * Bare integers go to the primary set, and lines whose id does not parse are skipped. Both
     * sets are replaced only when at least one bare id was found, so input without one keeps the
     * old sets.
     */
    fun loadIds(pref: String) {
        val primary = HashSet<Int>(32768)
        val secondary = HashSet<Int>(1024)
        for (segment in pref.lineSequence()) {
            val trimmed = segment.trim()
            if (trimmed.isEmpty()) continue
            val separator = trimmed.indexOf('|')
            if (separator < 0) {
                trimmed.toIntOrNull()?.let(primary::add)
                continue
            }

            // Entries of the form "id|..." go to the secondary set
            trimmed.substring(0, separator).toIntOrNull()?.let(secondary::add)
        }

        if (primary.isNotEmpty()) {
            idSet = primary
            secondaryIdSet = secondary
        }
    }

    fun setFilter(context: Context, value: String, scope: CoroutineScope) {
        // An unchanged value returns early, so no preference write happens and no task is
        // launched.
        if (value == filter) return
        filterState.value = value
        context.getSharedPreferences("arayuz", 0).edit().putString("sesSuzgeci", value).apply()
        if (value != "tumu") {
            scope.launch(block = FilterChangeTask(null, context, value))
        }
    }

    fun restore(context: Context) {
        if (restored) return
        restored = true
        // A missing stored value, or any value other than "altyazi" or "dublaj", falls back to
        // "tumu".
        val value = context.getSharedPreferences("arayuz", 0).getString("sesSuzgeci", "tumu")
            ?.takeIf { it == "altyazi" || it == "dublaj" }
            ?: "tumu"
        filterState.value = value
    }

    fun matchesTrack(track: ListItem): Boolean {
        // Items whose mediaType is "tv" are checked against the secondary set, and all other items
        // against the primary set.
        val ids = if (track.mediaType == "tv") secondaryIdSet else idSet
        return track.id in ids
    }

    fun shouldHideTrack(name: String): Boolean {
        return filter == "dublaj" && idSet.isNotEmpty() && !name.contains("Yerli", false) &&
            !ListRepository.containsName(name)
    }

    suspend fun warmUp(context: Context) {
        mutex.lock()
        try {
            withContext(Dispatchers.IO) { CacheRefresher(context).refresh() }
        } finally {
            mutex.unlock()
        }
    }
}
