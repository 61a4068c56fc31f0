/*
 * Stores per-profile viewing state as JSON arrays in DataStore string preferences: a
 * continue-watching list, a watch history, a watched-episodes list, favorites and a short seed
 * list of shows. Each call reads the current profile's array and parses it into WatchItem lists.
 * Write calls then change the list, trim it and serialize it back through saveJson, which starts a
 * sync after every write. Removal is soft: entries stay with del set and a fresh timestamp,
 * readers skip them, and trimItems drops them after 90 days or beyond 120. saveProgress chains
 * several of these calls, so one progress update can write up to four separate preferences in
 * turn.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

object StreamPicker {
    /**
     * Each key gets the profile index as a suffix from ProfileSettings.withIndexSuffix, so every
     * profile keeps its own lists under the same base names.
     */
    internal fun kDevam(i: Int): Preferences.Key<String> = stringPreferencesKey(ProfileSettings.withIndexSuffix(i, "devam_listesi"))
    internal fun kGecmis(i: Int): Preferences.Key<String> = stringPreferencesKey(ProfileSettings.withIndexSuffix(i, "izlediklerim_gecmis"))
    internal fun kTohum(i: Int): Preferences.Key<String> = stringPreferencesKey(ProfileSettings.withIndexSuffix(i, "tohum_listesi"))
    internal fun kIzlenen(i: Int): Preferences.Key<String> = stringPreferencesKey(ProfileSettings.withIndexSuffix(i, "izlenen_bolumler"))
    internal fun kFavori(i: Int): Preferences.Key<String> = stringPreferencesKey(ProfileSettings.withIndexSuffix(i, "favoriler_listesi"))

    /**
     * Marks an item soft-deleted and restamps it with the current time. trimItems then keeps it
     * for 90 days from this moment, not from when it was last watched.
     */
    private fun touchItem(wi: WatchItem): WatchItem {
        return wi.copy(ts = System.currentTimeMillis(), del = true)
    }

    /**
     * Writes absent optional fields as JSONObject.NULL so parseItems' isNull checks read them back
     * as null. del is written only when true, and parseItems defaults it to false.
     */
    private fun serializeItems(items: List<WatchItem?>?): String? {
        val arr = JSONArray()
        for (wi in items!!) {
            arr.put(JSONObject().apply {
                this.put("id", wi!!.id)
                this.put("type", wi.type)
                this.put("title", wi.title)
                this.put("poster", if (wi.poster != null) wi.poster else JSONObject.NULL)
                this.put("s", if (wi.season != null) wi.season else JSONObject.NULL)
                this.put("e", if (wi.episode != null) wi.episode else JSONObject.NULL)
                this.put("en", if (wi.episodeName != null) wi.episodeName else JSONObject.NULL)
                this.put("pos", wi.pos)
                this.put("dur", wi.dur)
                this.put("ts", wi.ts)
                this.put("prov", if (wi.prov != null) wi.prov else JSONObject.NULL)
                if (wi.del) {
                    this.put("del", true)
                }
            })
        }
        return arr.toString()
    }

    // Keeps the first item per (type, id) after ordering the list.
    private fun distinctItems(list: List<WatchItem>?): List<WatchItem> {
        val seen = HashSet<kotlin.Pair<String?, Int?>?>()
        val result = java.util.ArrayList<WatchItem>()
        // Sorting newest first means the newest entry for a show wins, even a soft-deleted one. A
        // del entry stamped at 200 hides a live entry stamped at 100, and isFavorite then finds
        // nothing for that id.
        for (item in list!!.sortedWith(compareByDescending<WatchItem> { it.ts })) {
            if (seen.add(kotlin.Pair(item.type, item.id))) {
                result.add(item)
            }
        }
        return result
    }

    // Keeps up to maxVisible live items, followed by at most 120 soft-deleted items younger than 90 days.
    private fun trimItems(list: List<WatchItem?>?, maxVisible: Int): List<WatchItem?>? {
        val now = System.currentTimeMillis()
        var softDeleted: MutableList<WatchItem?>
        // Live items keep their input order, so a caller that prepends a new item keeps it at the
        // front and it survives the maxVisible cut.
        val visible = java.util.ArrayList<WatchItem?>()
        softDeleted = java.util.ArrayList<WatchItem?>()
        for (wi in list!!) {
            val add = if (wi!!.del) softDeleted else visible
            add.add(wi)
        }
        val recentSoft = java.util.ArrayList<WatchItem>()
        val iterator = softDeleted.iterator()
        // Each pass of the inner loop skips soft-deleted items at least 90 days old (7,776,000,000
        // ms). Once the iterator runs out, the method returns the capped live items followed by
        // the newest 120 recent soft-deleted ones.
        while (true) {
            var wi: WatchItem
            do {
                if (!iterator.hasNext()) {
                    return visible.take(maxVisible) + recentSoft.sortedWith { a, b ->
                        if (a!!.ts > b!!.ts) return@sortedWith -1
                        (if (a.ts < b!!.ts) 1 else 0)
                    }.take(120)
                }
                wi = iterator.next() as WatchItem
            } while (now - wi!!.ts >= 7776000000L)
            recentSoft.add(wi!!)
        }
    }

    /**
     * Builds the same key that kDevam builds; buildProgressMap uses it to read the continue list
     * from a snapshot it already holds.
     */
    private fun continueListKey(index: Int): Preferences.Key<String> {
        return stringPreferencesKey(ProfileSettings.withIndexSuffix(index, "devam_listesi"))
    }

    /**
     * Builds the same key as kGecmis, for the same snapshot read in buildProgressMap.
     */
    private fun historyListKey(index: Int): Preferences.Key<String> {
        return stringPreferencesKey(ProfileSettings.withIndexSuffix(index, "izlediklerim_gecmis"))
    }

    /**
     * Blank input and any JSON parse error both give an empty list, so a corrupt stored value
     * reads as empty and the next save replaces it.
     */
    private fun parseItems(json: String?): List<WatchItem> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val arr = JSONArray(json)
            val list = java.util.ArrayList<WatchItem>()
            for (i in 0 until arr.length()) {
                val obj = arr.optJSONObject(i)
                val wi = if (obj == null) null else WatchItem(
                    id = obj.optInt("id"),
                    type = obj.optString("type").let { if (it.isBlank()) "movie" else it },
                    title = obj.optString("title"),
                    poster = if (obj.isNull("poster")) null else obj.optString("poster"),
                    season = if (obj.isNull("s")) null else obj.optInt("s"),
                    episode = if (obj.isNull("e")) null else obj.optInt("e"),
                    episodeName = if (obj.isNull("en")) null else obj.optString("en"),
                    pos = obj.optLong("pos"),
                    dur = obj.optLong("dur"),
                    ts = obj.optLong("ts"),
                    prov = if (obj.isNull("prov")) null else obj.optString("prov"),
                    del = obj.optBoolean("del", false),
                )
                if (wi != null) list.add(wi)
            }
            // optInt returns 0 when "id" is missing, so this filter also drops entries with no id.
            list.filter { it.id > 0 }
        } catch (_: Exception) {
            emptyList()
        }
    }

    private fun parseShowKeys(json: String?): List<kotlin.Pair<String?, Int?>> {
        if (json.isNullOrBlank()) return emptyList()
        return try {
            val arr = JSONArray(json)
            val list = java.util.ArrayList<kotlin.Pair<String?, Int?>>()
            for (i in 0 until arr.length()) {
                // Array elements that are not objects are skipped rather than failing the parse.
                val obj = arr.optJSONObject(i) ?: continue
                list.add(kotlin.Pair(obj.optString("type"), obj.optInt("id")))
            }
            list.filter { (it.second!!) > 0 }
        } catch (_: Exception) {
            emptyList()
        }
    }

    private suspend fun readPrefs(ctx: Context?, keyFn: (Int) -> Preferences.Key<String>): String? {
        // The profile index is read from the same snapshot, so the key and the value come from one
        // consistent state.
        val store = ctx!!.getDataStore!!.data!!.first()
        val index = ProfileSettings.readProfileIndex(store!!)
        return store!![keyFn(index)]
    }

    private suspend fun saveJson(
        ctx: Context?,
        keyFn: (Int) -> Preferences.Key<String>,
        value: String?
    ) {
        // The profile index is read inside the edit from the preferences being edited, so the
        // write targets whichever profile is active at commit time.
        ctx!!.getDataStore!!.edit { prefs ->
            prefs[keyFn(ProfileSettings.readProfileIndex(prefs))] = value!!
        }!!
        SyncManager.startSync(ctx!!)
    }

    private fun addWatchedEpisodes(tmdbId: Int, map: MutableMap<kotlin.Pair<Int, Int>, ProgressEntry?>, items: List<WatchItem?>) {
        for (it in items) {
            val s = it!!.season
            val e = it!!.episode
            // Only live entries with both a season and an episode number count as fully watched.
            if (it!!.id == tmdbId && s != null && e != null && !it!!.del) {
                map!![Pair(s, e)] = ProgressEntry(full = true, pos = 0f, remaining = null)
            }
        }
    }

    /**
     * Treats playback as finished when the time left is under 5% of the duration, with that window
     * held between 1 and 10 minutes. A 40-minute episode (2,400,000 ms) gets a 120,000 ms window.
     * A 10-minute one gets 60,000 ms, and a 5-hour one gets 600,000 ms. A zero or negative
     * duration, or a negative position, never counts as finished.
     */
    private fun isWithinSyncWindow(pos: Long, dur: Long): Boolean {
        if (dur <= 0 || pos < 0) return false
        val remaining = dur - pos
        val window = maxOf(60000L, minOf(dur / 20, 600000L))
        return remaining < window
    }

    suspend fun getContinueList(ctx: Context?): List<WatchItem> {
        val all = parseItems(readPrefs(ctx, StreamPicker::kDevam))!!.filter { !it!!.del }
        val now = System.currentTimeMillis()
        val recent = all.filter { now - it.ts < 7776000000L }
        // Movies stopped inside the end window are left out, because they count as watched rather
        // than in progress.
        val deduped = recent.filter { !(it.season == null && it.type == "movie" && isWithinSyncWindow(it.pos, it.dur)) }
        // The ascending sort places season entries last and older entries first, which sets the
        // order in which LinkedHashMap groups first appear.
        val sorted = deduped.sortedWith { a, b ->
            val aSeries = if (a.season != null) 1 else 0
            val bSeries = if (b.season != null) 1 else 0
            if (aSeries == bSeries) {
                if (a.ts > b.ts) return@sortedWith 1
                (if (a.ts < b.ts) -1 else 0)
            } else {
                if (aSeries > bSeries) return@sortedWith 1
                if (aSeries < bSeries) return@sortedWith -1
                0
            }
        }
        val seriesIds = sorted.filter { it!!.season != null }.map { it!!.id }.toSet()
        // A TV entry without a season is dropped when the same id also has an episode entry, so
        // the episode row stands in for the show.
        val filtered = sorted.filter { !(it.season == null && seriesIds.contains(it.id) && it.type == "tv") }
        val grouped = LinkedHashMap<kotlin.Pair<String?, Int?>, java.util.ArrayList<WatchItem>>()
        for (wi in filtered) {
            grouped.getOrPut(kotlin.Pair(wi.type, wi.id)) { java.util.ArrayList() }.add(wi)
        }
        // Each (type, id) group has at least one item, so maxByOrNull cannot return null here.
        val latestPerShow = grouped.values.map { bucket -> bucket.maxByOrNull { it.ts }!! }
        // The final order puts entries that have a season first, then newest first within each
        // kind. The sort is stable, so ties keep the grouping order.
        return latestPerShow.sortedWith { a, b ->
            val aSeries = if (a.season != null) 1 else 0
            val bSeries = if (b.season != null) 1 else 0
            if (aSeries == bSeries) {
                if (a.ts > b.ts) return@sortedWith -1
                (if (a.ts < b.ts) 1 else 0)
            } else {
                if (aSeries > bSeries) return@sortedWith -1
                if (aSeries < bSeries) return@sortedWith 1
                0
            }
        }!!
    }

    suspend fun getHistory(ctx: Context?): List<WatchItem> {
        val list = parseItems(readPrefs(ctx, StreamPicker::kGecmis))!!.filter { !it!!.del }
        return list.sortedWith { a, b ->
            if (a!!.ts > b!!.ts) return@sortedWith -1
            (if (a.ts < b!!.ts) 1 else 0)
        }!!
    }

    suspend fun findLatestItem(ctx: Context?, tmdbId: Int, season: Int?, episode: Int?): WatchItem? {
        val items = parseItems(readPrefs(ctx, StreamPicker::kDevam))
        // Returns the first live match in stored order. saveProgress prepends the newest entry, so
        // this is normally the most recent save.
        return items!!.find { it!!.matches(tmdbId, season, episode) && !it.del }
    }

    suspend fun findStreamUrl(ctx: Context?, tmdbId: Int, season: Int?, episode: Int?): String? {
        val items = parseItems(readPrefs(ctx, StreamPicker::kDevam))!!
        val match = items.find { it!!.matches(tmdbId, season, episode) && !it.del }
        if (match?.prov != null) return match.prov
        // When the exact match has no provider, falls back to the newest entry for the same id
        // with a non-blank provider. This may be any episode and may be soft-deleted.
        val fallback = items.filter { it.id == tmdbId && !it.prov.isNullOrBlank() }
        return fallback.maxByOrNull { it.ts }?.prov
    }

    suspend fun saveProgress(
        ctx: Context?,
        movie: MovieDetail?,
        episode: EpisodeRef?,
        pos: Long,
        dur: Long,
        prov: String?
    ) {
        // Positions under 30 seconds are ignored and nothing is written, not even the seed list.
        if (pos < 30000) return
        updateSeedList(ctx, movie)
        val completed = isWithinSyncWindow(pos, dur)
        val existing = parseItems(readPrefs(ctx, StreamPicker::kDevam))
        val existingThis = existing!!.find { it!!.matches(movie!!.tmdbId, episode?.season, episode?.episode) }
        // others drops every stored match for this title and episode, soft-deleted ones included,
        // so a new save replaces them rather than adding a duplicate.
        val others = existing.filter { !it!!.matches(movie!!.tmdbId, episode?.season, episode?.episode) }
        
        var newItems: List<WatchItem?>
        // A finished item is written to history and to the watched-episodes list. Its continue
        // entry is soft-deleted, and if no entry exists nothing new is added.
        if (completed) {
            saveHistory(ctx, movie, episode)
            removeHistoryEntry(ctx, movie, episode)
            newItems = if (existingThis != null) listOf(touchItem(existingThis!!)) else emptyList<WatchItem>()
            newItems = newItems + others
        } else {
            val newItem = WatchItem(
                id = movie!!.tmdbId,
                type = movie.type,
                title = movie.title,
                poster = movie.poster,
                season = episode?.season,
                episode = episode?.episode,
                episodeName = episode?.name,
                pos = pos,
                dur = dur,
                ts = System.currentTimeMillis(),
                prov = prov
            )
            newItems = listOf(newItem) + others
        }
        // Keeps at most 30 live continue entries, with the newly prepended item first.
        saveJson(ctx, StreamPicker::kDevam, serializeItems(trimItems(newItems, 30))!!)
    }

    /**
     * Soft-deletes the live continue entry for one episode, which removes it from getContinueList.
     */
    suspend fun updateEpisodeProgress(ctx: Context?, tmdbId: Int, season: Int?, episode: Int?) {
        val items = parseItems(readPrefs(ctx, StreamPicker::kDevam))!!.map {
            if (it!!.matches(tmdbId, season, episode) && !it!!.del) touchItem(it) else it
        }
        saveJson(ctx, StreamPicker::kDevam, serializeItems(trimItems(items, 30))!!)
    }

    /**
     * Soft-deletes every live continue entry for this id and type, covering all episodes of a
     * show.
     */
    suspend fun markWatched(ctx: Context?, tmdbId: Int, type: String?) {
        val items = parseItems(readPrefs(ctx, StreamPicker::kDevam))!!.map {
            if (it!!.id == tmdbId && it!!.type == type && !it!!.del) touchItem(it) else it
        }
        saveJson(ctx, StreamPicker::kDevam, serializeItems(trimItems(items, 30))!!)
    }

    suspend fun countRecentItems(ctx: Context?, days: Int?): Int {
        // The cutoff is days × 86,400,000 ms before now; for example, 7 days is 604,800,000 ms. A
        // null days value clears every live entry.
        val cutoff = days?.let { System.currentTimeMillis() - it!!.toLong() * 86400000 }
        val current = parseItems(readPrefs(ctx, StreamPicker::kDevam))
        val affected = current!!.filter { !it!!.del && (cutoff == null || it!!.ts < cutoff!!) }
        if (affected.isEmpty()) return 0
        // contains uses the data-class equality of WatchItem, so entries equal to an affected one
        // are soft-deleted too.
        val updated = current.map { it!!.takeIf { affected!!.contains(it) }?.let { item -> touchItem(item) } ?: it }
        saveJson(ctx, StreamPicker::kDevam, serializeItems(trimItems(updated, 30))!!)
        // Counts distinct shows, not entries, so three episodes of one series count as 1.
        return affected.map { kotlin.Pair(it!!.type, it!!.id) }.toSet().size
    }

    suspend fun toggleFavorite(ctx: Context?, movie: MovieDetail?): Boolean {
        val existing = parseItems(readPrefs(ctx, StreamPicker::kFavori))!!
        val now = System.currentTimeMillis()
        // Favorites match on id and type, unlike isFavorite, which checks the id only.
        val matchesThis = { item: WatchItem -> item.id == movie!!.tmdbId && item.type == movie.type }
        val alreadyFav = existing.find { matchesThis(it) && !it!!.del } != null
        val newItems: List<WatchItem>
        if (alreadyFav) {
            val current = existing.find { matchesThis(it) && !it!!.del }!!
            // Removing a favorite leaves a soft-deleted entry stamped with now, and any other
            // entries for the same show are dropped.
            val touched = touchItem(current!!).copy(ts = now)
            newItems = listOf(touched) + existing.filter { !matchesThis(it) }
        } else {
            val newItem = WatchItem(
                id = movie!!.tmdbId,
                type = movie.type,
                title = movie.title,
                poster = movie.poster,
                season = null,
                episode = null,
                ts = now
            )
            newItems = listOf(newItem) + existing.filter { !matchesThis(it) }
        }
        saveJson(ctx, StreamPicker::kFavori, serializeItems(trimItems(distinctItems(newItems), 400))!!)
        // Returns the new state: true when the title was just added, false when it was just
        // removed.
        return !alreadyFav
    }

    suspend fun isFavorite(ctx: Context?, tmdbId: Int): Boolean {
        val unique = distinctItems(parseItems(readPrefs(ctx, StreamPicker::kFavori)))!!
        return unique.find { it!!.id == tmdbId && !it!!.del } != null
    }

    suspend fun getFavorites(ctx: Context?): List<WatchItem> {
        return distinctItems(parseItems(readPrefs(ctx, StreamPicker::kFavori)))!!.filter { !it!!.del }
    }

    /**
     * Despite the name, this adds or refreshes the episode in the watched-episodes list. It keeps
     * up to 1,500 live entries and does nothing for movies (null episode).
     */
    suspend fun removeHistoryEntry(ctx: Context?, movie: MovieDetail?, episode: EpisodeRef?) {
        if (episode == null) return
        val existing = parseItems(readPrefs(ctx, StreamPicker::kIzlenen))
        val filtered = existing!!.filter { !it!!.matches(movie!!.tmdbId, episode.season, episode.episode) }
        val newEntry = WatchItem(
            id = movie!!.tmdbId,
            type = movie.type,
            title = movie.title,
            season = episode.season,
            episode = episode.episode,
            ts = System.currentTimeMillis()
        )
        saveJson(ctx, StreamPicker::kIzlenen, serializeItems(trimItems(listOf(newEntry) + filtered, 1500))!!)
    }

    /**
     * Moves this title or episode to the front of history and replaces earlier entries for it.
     * History keeps up to 100 live entries, and this entry sets no position or duration.
     */
    suspend fun saveHistory(ctx: Context?, movie: MovieDetail?, episode: EpisodeRef?) {
        val existing = parseItems(readPrefs(ctx, StreamPicker::kGecmis))
        val filtered = existing!!.filter { !it!!.matches(movie!!.tmdbId, episode?.season, episode?.episode) }
        val newEntry = WatchItem(
            id = movie!!.tmdbId,
            type = movie.type,
            title = movie.title,
            poster = movie.poster,
            season = episode?.season,
            episode = episode?.episode,
            episodeName = episode?.name,
            ts = System.currentTimeMillis()
        )
        saveJson(ctx, StreamPicker::kGecmis, serializeItems(trimItems(listOf(newEntry) + filtered, 100))!!)
    }

    /**
     * Soft-deletes the matching live history entry, hiding it from getHistory and from the full
     * marks in buildProgressMap.
     */
    suspend fun markEpisodesWatched(
        ctx: Context?,
        tmdbId: Int,
        season: Int?,
        episode: Int?
    ) {
        val items = parseItems(readPrefs(ctx, StreamPicker::kGecmis))!!.map {
            if (it!!.matches(tmdbId, season, episode) && !it!!.del) touchItem(it) else it
        }
        saveJson(ctx, StreamPicker::kGecmis, serializeItems(trimItems(items, 100))!!)
    }

    /**
     * Soft-deletes every live history entry, which clears what getHistory returns.
     */
    suspend fun refreshAll(ctx: Context?) {
        val items = parseItems(readPrefs(ctx, StreamPicker::kGecmis))!!.map {
            if (!it!!.del) touchItem(it) else it
        }
        saveJson(ctx, StreamPicker::kGecmis, serializeItems(trimItems(items, 100))!!)
    }

    suspend fun getResumePosition(ctx: Context?, tmdbId: Int, season: Int?, episode: Int?): Long {
        val item = findLatestItem(ctx, tmdbId, season, episode)
        // Returns 0 when there is no live continue entry, so playback starts from the beginning.
        return item?.pos ?: 0
    }

    suspend fun buildProgressMap(
        ctx: Context?,
        tmdbId: Int
    ): Map<kotlin.Pair<Int, Int>, ProgressEntry?> {
        // All three lists are read from one snapshot so they agree on the profile and on the
        // state.
        val prefs = ctx!!.getDataStore!!.data!!.first()
        val index = ProfileSettings.readProfileIndex(prefs!!)
        val izlenen = parseItems(prefs!![stringPreferencesKey(ProfileSettings.withIndexSuffix(index, "izlenen_bolumler"))])
        val gecmis = parseItems(prefs!![historyListKey(index)])
        val devam = parseItems(prefs!![continueListKey(index)])
        val map = HashMap<kotlin.Pair<Int, Int>, ProgressEntry?>()
        addWatchedEpisodes(tmdbId, map, izlenen!!)
        addWatchedEpisodes(tmdbId, map, gecmis!!)
        // Continue entries run last, so a partial-progress mark overwrites a full mark for the
        // same season and episode.
        for (it in devam!!) {
            val s = it!!.season
            val e = it!!.episode
            if (it!!.id == tmdbId && s != null && e != null && !it!!.del && it!!.progress() > 0f) {
                // Progress is capped at 0.99 so a partial entry never looks fully watched.
                val pos = it!!.progress().coerceAtMost(0.99f)
                // Minutes left, at least one; unknown when the duration is missing.
                val remaining = if (it.dur > 0L) {
                    // Integer division rounds down: 60,000 ms left gives 1 minute, and 10,000 ms
                    // left gives 0, which then becomes 1.
                    val mins = ((it.dur - it.pos) / 60000).toInt()
                    if (mins < 1) 1 else mins
                } else {
                    null
                }
                map!![Pair(s, e)] = ProgressEntry(full = false, pos = pos, remaining = remaining)
            }
        }
        return map
    }

    /**
     * Moves this show to the front of the seed list and keeps up to four others, so the list never
     * exceeds five.
     */
    suspend fun updateSeedList(ctx: Context?, movie: MovieDetail?) {
        val current = parseShowKeys(readPrefs(ctx, StreamPicker::kTohum))
        val filtered = current!!.filter { (it.first != movie!!.type || it.second != movie!!.tmdbId) }
        saveSeeds(ctx, listOf(kotlin.Pair(movie!!.type, movie!!.tmdbId)) + filtered.take(4))
    }

    suspend fun loadSeedKeys(ctx: Context?): List<kotlin.Pair<String?, Int?>> {
        val raw = readPrefs(ctx, StreamPicker::kTohum)
        // Any non-blank stored value is trusted, even one that parses to an empty list. The
        // continue-list fallback runs only when nothing is stored.
        if (!raw.isNullOrBlank()) {
            return parseShowKeys(raw)
        }
        val fallback = getContinueList(ctx)!!.take(5).map { kotlin.Pair(it.type, it.id) }
        // The fallback is saved only when it has entries, so an empty result is rebuilt on every
        // call.
        if (fallback.isNotEmpty()) saveSeeds(ctx, fallback)
        return fallback
    }

    private suspend fun saveSeeds(ctx: Context?, shows: List<kotlin.Pair<String?, Int?>>) {
        val arr = JSONArray()
        for (it in shows) {
            arr!!.put(JSONObject().put("type", it.first).put("id", it.second))
        }
        saveJson(ctx, StreamPicker::kTohum, arr!!.toString())
    }

    /**
     * Handles a finished episode: it goes into history and the watched-episodes list, and its
     * continue entry is soft-deleted. Movies are skipped.
     */
    suspend fun updateTracking(ctx: Context?, movie: MovieDetail?, episode: EpisodeRef?) {
        if (episode == null) return
        saveHistory(ctx, movie, episode)
        removeHistoryEntry(ctx, movie, episode)
        updateEpisodeProgress(ctx, movie!!.tmdbId, episode.season, episode.episode)
    }
}
