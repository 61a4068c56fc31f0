/*
 * Persists per-profile watch lists (continue watching, favorites, history, watched episodes and a
 * suggestion seed) as JSON arrays of CachedEntry in a preferences DataStore. Each list is read
 * with readPrefs, changed in memory, and saved through mergeAndLimit, toJsonString and writePrefs.
 * Removal is done by tombstoning: entries are marked deleted with a fresh timestamp and kept for
 * up to 90 days instead of being dropped. Every save also restarts LedgerSync. Readers filter
 * tombstones out, and premium users get empty or zero-position results from several of the read
 * methods.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

object WatchListStore {
    private const val CONTINUE_KEY = "devam_listesi"
    private const val FAVORITES_KEY = "favoriler"
    private const val HISTORY_KEY = "izlediklerim_gecmis"
    private const val WATCHED_KEY = "izlenen_bolumler"
    private const val SUGGESTION_SEED_KEY = "sana_ozel_tohum"
    /**
     * Caps below apply only to live entries; tombstones are capped separately by
     * MAX_DELETED_RECENT inside mergeAndLimit.
     */
    private const val MAX_SUGGESTION_SEED = 5
    private const val MAX_CONTINUE = 30
    private const val MAX_FAVORITES = 400
    private const val MAX_HISTORY = 100
    private const val MAX_WATCHED = 1500
    private const val MAX_DELETED_RECENT = 120
    /**
     * Ninety days is 7,776,000,000 ms, which is more than Int can hold, so the Long suffixes are
     * required.
     */
    private const val RECENT_MAX_AGE_MS = 90L * 24L * 3600L * 1000L
    /**
     * Together with WATCHED_MAX_MS, this bounds the end-of-video window in isWithinSyncWindow to
     * between one and ten minutes.
     */
    private val WATCHED_AUTO_MS = 60_000L
    private val WATCHED_MAX_MS = 10 * 60_000L

    /**
     * In-memory poster lookup keyed by cacheKey; it is not persisted and is shared by every caller
     * of this object.
     */
    val cache = ConcurrentHashMap<String, String>()

    /**
     * Maps any string into 1,500,000,000..1,999,999,999: mod always yields 0..499,999,999, so the
     * result stays positive, below Int.MAX_VALUE, and passes parseEntries' id > 0 filter.
     */
    private fun stableHash(s: String): Int {
        val hc = s.hashCode()
        return hc.mod(500_000_000) + 1_500_000_000
    }

    /**
     * Missing season or episode is written as -1, so (12, null, 3) becomes "12|-1|3".
     */
    fun cacheKey(historyId: Int, season: Int?, episode: Int?): String = "$historyId|${season ?: -1}|${episode ?: -1}"

    fun cacheEpisode(historyId: Int, season: Int?, episode: Int?, poster: String?) {
        // Null or blank posters are ignored, leaving any earlier cached value in place.
        if (!poster.isNullOrBlank()) cache[cacheKey(historyId, season, episode)] = poster
    }

    /**
     * Each kX function builds the key for one list from the profile number and a base name, so
     * each profile has its own lists.
     */
    internal fun kDevam(profile: Int): Preferences.Key<String> =
        stringPreferencesKey(ProfileStore.withProfileSuffix(profile, CONTINUE_KEY))

    internal fun kFavori(profile: Int): Preferences.Key<String> =
        stringPreferencesKey(ProfileStore.withProfileSuffix(profile, FAVORITES_KEY))

    internal fun kGecmis(profile: Int): Preferences.Key<String> =
        stringPreferencesKey(ProfileStore.withProfileSuffix(profile, HISTORY_KEY))

    internal fun kIzlenen(profile: Int): Preferences.Key<String> =
        stringPreferencesKey(ProfileStore.withProfileSuffix(profile, WATCHED_KEY))

    internal fun kTohum(profile: Int): Preferences.Key<String> =
        stringPreferencesKey(ProfileStore.withProfileSuffix(profile, SUGGESTION_SEED_KEY))

    /**
     * Reads one snapshot and resolves the active profile from that same snapshot, so the key and
     * the value always belong to the same state.
     */
    private suspend fun readPrefs(context: Context, key: (Int) -> Preferences.Key<String>): String? {
        val timeline = AppContext.configOf(context).data.first()
        val profile = ProfileStore.readActiveProfile(timeline)
        return timeline[key(profile)]
    }

    /**
     * The profile is resolved inside the edit transaction. The sync restart runs only after the
     * edit call returns.
     */
    private suspend fun writePrefs(context: Context, key: (Int) -> Preferences.Key<String>, value: String) {
        AppContext.configOf(context).edit { prefs ->
            val profile = ProfileStore.readActiveProfile(prefs)
            prefs[key(profile)] = value
        }
        LedgerSync.restartSync(context)
    }

    suspend fun getRecentWatches(context: Context): List<CachedEntry> {
        // Pipeline: drop tombstones and entries older than 90 days, drop movies already near their
        // end, drop series-level tv rows when episode rows exist, keep the newest per (type, id),
        // and sort.
        return parseEntries(readPrefs(context, ::kDevam))
            .filterNot { it.deleted }
            .filter { System.currentTimeMillis() - it.timestamp < RECENT_MAX_AGE_MS }
            .filterNot { it.season == null && it.type == "movie" && isWithinSyncWindow(it.position, it.duration) }
            .sortedWith(watchListComparator())
            .let { sorted ->
                val seriesIds = sorted.filter { it.season != null }.map { it.id }.toSet()
                // A tv entry with no season is hidden whenever any episode entry shares its id, so
                // a series shows through its episode progress.
                sorted.filterNot { it.season == null && it.id in seriesIds && it.type == "tv" }
            }
            .groupBy { it.type to it.id }
            .map { (_, v) -> v.maxBy { e -> e.timestamp } }
            .sortedWith(watchListComparator())
    }

    suspend fun getRecentEntries(context: Context): List<CachedEntry> {
        // Premium users always get an empty list here, which also empties the fallback in
        // getSuggestionKeys.
        if (PremiumManager.isPremiumActive()) return emptyList()
        return getRecentWatches(context)
    }

    /**
     * Tombstones every live continue entry older than the cutoff, or every live entry when days is
     * null. It returns how many distinct (type, id) pairs were affected. For days = 30, the cutoff
     * is now minus 2,592,000,000 ms.
     */
    suspend fun countEntriesSince(context: Context, days: Int?): Int {
        val cutoff = if (days != null) System.currentTimeMillis() - days.toLong() * 24L * 3600L * 1000L else null
        val currentList = parseEntries(readPrefs(context, ::kDevam))
        val candidates = currentList.filter { !it.deleted && (cutoff == null || it.timestamp < cutoff) }
        // Returns early so that nothing is written and no sync is restarted when no entry
        // qualifies.
        if (candidates.isEmpty()) return 0
        val list = currentList.map {
            // Candidates are found by equality, so an identical duplicate entry is tombstoned as
            // well.
            if (candidates.contains(it)) withCurrentTime(it) else it
        }
        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(list, MAX_CONTINUE)))
        return candidates.map { it.type to it.id }.distinct().size
    }

    suspend fun isFavoriteId(context: Context, id: Int): Boolean {
        // distinctEntries sorts live entries first, so a live favorite wins over a tombstone of
        // the same (type, id). The id check ignores type.
        return distinctEntries(parseEntries(readPrefs(context, ::kFavori)))
            .any { !it.deleted && it.id == id }
    }

    suspend fun getFavorites(context: Context): List<CachedEntry> {
        return distinctEntries(parseEntries(readPrefs(context, ::kFavori)))
            .filterNot { it.deleted }
    }

    suspend fun getHistoryGroups(context: Context): List<CachedEntry> {
        return parseEntries(readPrefs(context, ::kGecmis))
            .filterNot { it.deleted }
            .sortedWith(watchListComparator())
    }

    /**
     * Replaces any entry for the same item and episode, tombstones included, with a fresh one
     * placed first, so mergeAndLimit keeps it within the 100-entry cap.
     */
    suspend fun recordHistory(context: Context, item: ComponentHost, episode: EpisodeRef?) {
        val current = parseEntries(readPrefs(context, ::kGecmis))
        val filtered = current.filterNot { it.matches(item.id, episode?.season, episode?.episode) }
        val next = CachedEntry(
            id = item.id,
            type = item.type,
            title = item.title,
            poster = item.poster,
            season = episode?.season,
            episode = episode?.episode,
            episodeName = episode?.name,
            position = 0,
            duration = 0,
            timestamp = System.currentTimeMillis()
        )
        writePrefs(context, ::kGecmis, toJsonString(mergeAndLimit(listOf(next) + filtered, MAX_HISTORY)))
    }

    /**
     * Matching live history entries are marked deleted with the current time rather than
     * refreshed.
     */
    suspend fun recordWatch(context: Context, id: Int, season: Int?, episode: Int?) {
        val current = parseEntries(readPrefs(context, ::kGecmis))
        val next = current.map {
            if (it.matches(id, season, episode) && !it.deleted) withCurrentTime(it) else it
        }
        writePrefs(context, ::kGecmis, toJsonString(mergeAndLimit(next, MAX_HISTORY)))
    }

    /**
     * Marks every live history entry as a tombstone with the current time.
     */
    suspend fun refreshHistoryTimes(context: Context) {
        val current = parseEntries(readPrefs(context, ::kGecmis))
        val next = current.map { if (!it.deleted) withCurrentTime(it) else it }
        writePrefs(context, ::kGecmis, toJsonString(mergeAndLimit(next, MAX_HISTORY)))
    }

    /**
     * Toggles a favorite and returns true when it was added. A live entry is tombstoned; otherwise
     * a new entry is put first.
     */
    suspend fun isFavorite(context: Context, item: ComponentHost): Boolean {
        val favorites = parseEntries(readPrefs(context, ::kFavori))
        // A missing or non-Session value counts as anonymous, because the comparison with false is
        // also true for null.
        val isAnonymous = (AuthManager.session.value as? Session)?.isAnonymous != false
        // Anonymous users can only remove an existing favorite; adding returns false without
        // writing.
        if (isAnonymous && favorites.none { it.id == item.id && it.type == item.type && !it.deleted }) {
            return false
        }
        val now = System.currentTimeMillis()
        val isCurrentlyFav = favorites.any { it.matches(item.id, null, null) && !it.deleted }
        val next = if (isCurrentlyFav) {
            val existing = favorites.first { it.matches(item.id, null, null) && !it.deleted }
            listOf(withCurrentTime(existing).copy(timestamp = now)) + favorites.filterNot { it.matches(item.id, null, null) }
        } else {
            val next = CachedEntry(
                id = item.id, type = item.type, title = item.title, poster = item.poster,
                season = null, episode = null, episodeName = null, position = 0, duration = 0, timestamp = now
            )
            listOf(next) + favorites.filterNot { it.matches(item.id, null, null) }
        }
        // distinctEntries orders the list live-first and newest-first, so the 400-entry cap keeps
        // the most recently touched favorites.
        writePrefs(context, ::kFavori, toJsonString(mergeAndLimit(distinctEntries(next), MAX_FAVORITES)))
        return !isCurrentlyFav
    }

    suspend fun updateSuggestionSeed(context: Context, item: ComponentHost) {
        val seed = parseEntryKeys(readPrefs(context, ::kTohum))
        // Moves the item to the front and removes its older copy, so the seed is a
        // most-recent-first list of up to five distinct items.
        val next = listOf(item.type to item.id) + seed.filterNot { it.second == item.id && it.first == item.type }
        writeSuggestionSeed(context, next.take(MAX_SUGGESTION_SEED))
    }

    private suspend fun writeSuggestionSeed(context: Context, seed: List<Pair<String, Int>>) {
        val json = JSONArray()
        seed.forEach { json.put(JSONObject().put("type", it.first).put("id", it.second)) }
        // The suggestion cache is invalidated in its own edit, before the new seed is written.
        AppContext.configOf(context).edit { prefs -> SuggestionCache.invalidate(prefs) }
        writePrefs(context, ::kTohum, json.toString())
    }

    suspend fun getSuggestionKeys(context: Context): List<Pair<String, Int>> {
        val seed = readPrefs(context, ::kTohum)
        // A stored "[]" is not blank, so an emptied seed returns an empty list without falling
        // back.
        if (!seed.isNullOrBlank()) return parseEntryKeys(seed)
        val fallback = getRecentEntries(context).take(MAX_SUGGESTION_SEED).map { it.type to it.id }
        // Persisting the fallback means later calls read the stored seed instead of recomputing
        // it.
        if (fallback.isNotEmpty()) writeSuggestionSeed(context, fallback)
        return fallback
    }

    /**
     * Order matters: history and watched are recorded first, then the current continue entry is
     * tombstoned, then the next episode is queued.
     */
    suspend fun syncEpisodeProgress(context: Context, item: ComponentHost, episode: EpisodeRef?) {
        if (episode == null) return
        recordHistory(context, item, episode)
        recordViewed(context, item, episode)
        refreshSeries(context, item.id, episode.season, episode.episode)
        addNextEpisode(context, item, episode)
    }

    suspend fun getProgressMap(context: Context, id: Int): Map<Pair<Int, Int>, WatchProgress> {
        if (PremiumManager.isPremiumActive()) return emptyMap()
        val timeline = AppContext.configOf(context).data.first()
        val profile = ProfileStore.readActiveProfile(timeline)

        val map = hashMapOf<Pair<Int, Int>, WatchProgress>()

        // All three lists come from the single timeline snapshot. Watched and history entries mark
        // episodes as finished first.
        markWatchedEpisodes(id, map, parseEntries(timeline[kIzlenen(profile)]))
        markWatchedEpisodes(id, map, parseEntries(timeline[kGecmis(profile)]))

        // Continue entries run last, so an episode in progress overwrites a finished mark for the
        // same season and episode.
        parseEntries(timeline[kDevam(profile)])
            .filter { it.id == id && it.season != null && it.episode != null && !it.deleted && it.progress() > 0f }
            .forEach {
                // Capped below 1 so that a partially watched episode never appears fully complete.
                val progress = it.progress().coerceAtMost(0.99f)
                // Remaining time is shown in whole minutes and is at least 1. For example,
                // duration 2,700,000 and position 900,000 give 1,800,000 / 60,000 = 30. When
                // duration is unknown, it is null.
                val remaining = if (it.duration > 0) ((it.duration - it.position) / 60_000L).toInt().coerceAtLeast(1) else null
                map[it.season!! to it.episode!!] = WatchProgress(false, progress, remaining)
            }

        return map
    }

    suspend fun saveProgress(
        context: Context, item: ComponentHost, episode: EpisodeRef?,
        position: Long, duration: Long, provider: String?,
        dubbing: String?, address: String?
    ) {
        // Positions below 1 ms are ignored, so the seed and the lists are not touched.
        if (position < 1) return
        updateSuggestionSeed(context, item)
        val finished = isWithinSyncWindow(position, duration)
        val current = parseEntries(readPrefs(context, ::kDevam))
        val existing = current.firstOrNull { it.matches(item.id, episode?.season, episode?.episode) }
        // rest excludes every entry for this item and episode, tombstones included. The new or
        // tombstoned entry replaces them.
        val rest = current.filterNot { it.matches(item.id, episode?.season, episode?.episode) }

        if (finished) {
            recordHistory(context, item, episode)
            recordViewed(context, item, episode)
        }

        val entries = if (finished) {
            // When finished, only a tombstone of the existing entry is saved. If there was none,
            // the episode simply leaves the list.
            listOfNotNull(existing?.let { withCurrentTime(it) })
        } else {
            listOf(
                CachedEntry(
                    id = item.id, type = item.type, title = item.title, poster = item.poster,
                    season = episode?.season, episode = episode?.episode, episodeName = episode?.name,
                    position = position, duration = duration, timestamp = System.currentTimeMillis(),
                    provider = provider, dubbing = dubbing, address = address?.takeIf { it.startsWith("iptv:") }
                )
            )
        }

        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(entries + rest, MAX_CONTINUE)))
        // Runs after the write, so addNextEpisode reads the updated list.
        if (finished && episode != null) addNextEpisode(context, item, episode)
    }

    suspend fun recordViewed(context: Context, item: ComponentHost, episode: EpisodeRef?) {
        if (episode == null) return
        val current = parseEntries(readPrefs(context, ::kIzlenen))
        val filtered = current.filterNot { it.matches(item.id, episode.season, episode.episode) }
        // Watched records keep no poster or episode name, only the identity that
        // markWatchedEpisodes needs.
        val next = CachedEntry(
            id = item.id, type = item.type, title = item.title, poster = null,
            season = episode.season, episode = episode.episode, episodeName = null,
            position = 0, duration = 0, timestamp = System.currentTimeMillis()
        )
        // The newest record goes first, so the 1500 cap drops the oldest watched marks.
        writePrefs(context, ::kIzlenen, toJsonString(mergeAndLimit(listOf(next) + filtered, MAX_WATCHED)))
    }

    suspend fun findLatestEntry(context: Context, id: Int, season: Int?, episode: Int?): CachedEntry? {
        val entry = parseEntries(readPrefs(context, ::kDevam))
            .firstOrNull { it.matches(id, season, episode) && !it.deleted } ?: return null
        // Premium users get the entry with position 0, so playback starts from the beginning.
        return if (PremiumManager.isPremiumActive()) {
            entry.copy(position = 0)
        } else entry
    }

    suspend fun getPositionMs(context: Context, id: Int, season: Int?, episode: Int?): Long {
        return findLatestEntry(context, id, season, episode)?.position ?: 0L
    }

    suspend fun getLatestPoster(context: Context, id: Int, season: Int?, episode: Int?): String? {
        val entries = parseEntries(readPrefs(context, ::kDevam))
        // Returns the provider of the matching live entry. Otherwise it uses the newest entry with
        // this id and a non-blank provider, whatever its episode or deleted state.
        return entries.firstOrNull { it.matches(id, season, episode) && !it.deleted }?.provider
            ?: entries.filter { it.id == id && !it.provider.isNullOrBlank() }.maxByOrNull { it.timestamp }?.provider
    }

    suspend fun addNextEpisode(context: Context, item: ComponentHost, episode: EpisodeRef) {
        // Any exception from the episode lookup is swallowed, and no entry is added.
        val nextEpisode = runCatching { findNextEpisode(item, episode) }.getOrNull() ?: return
        if (!isAired(nextEpisode)) return

        val current = parseEntries(readPrefs(context, ::kDevam))
        // An episode that already has a live continue entry is left untouched, so its saved
        // position is kept.
        if (current.any { !it.deleted && it.matches(item.id, nextEpisode.season, nextEpisode.episode) }) return

        // Position 1 with duration 0 marks an unstarted episode. isWithinSyncWindow returns false
        // for duration 0, so it is never taken as finished.
        val startEntry = CachedEntry(
            id = item.id, type = item.type, title = item.title, poster = item.poster,
            season = nextEpisode.season, episode = nextEpisode.episode, episodeName = nextEpisode.name,
            position = 1, duration = 0, timestamp = System.currentTimeMillis()
        )
        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(listOf(startEntry) + current.filterNot { it.matches(item.id, nextEpisode.season, nextEpisode.episode) }, MAX_CONTINUE)))
    }

    // Aynı sezonda sonraki bölüm yoksa bir sonraki sezonun ilk bölümüne bakar
    suspend fun findNextEpisode(item: ComponentHost, episode: EpisodeRef): EpisodeRef? {
        val sameSeason = EpisodeRepository.getEpisodes(item.id, episode.season)
        // The next episode must be numbered exactly one higher. If there is a gap, the lookup
        // moves to the next season.
        val next = sameSeason.firstOrNull { it.episode == episode.episode + 1 }
        if (next != null) return next
        val nextSeason = episode.season + 1
        // The next season is fetched only when the item lists it, which avoids a lookup for a
        // season that does not exist.
        if (item.seasons?.seasons.orEmpty().none { it.seasonNumber == nextSeason }) return null
        return EpisodeRepository.getEpisodes(item.id, nextSeason).firstOrNull()
    }

    suspend fun getSeasonEpisodeCount(context: Context, config: ShortSeriesConfig): Pair<Int, Long> {
        // Returns (episode, position) for a short series, with (1, 0) when premium or when no live
        // entry exists.
        if (PremiumManager.isPremiumActive()) return 1 to 0L
        val id = stableHash(config.key)
        val entries = parseEntries(readPrefs(context, ::kDevam))
        // Short series use type "kisa" and an id derived from config.key with stableHash, so they
        // never collide with regular ids, which are below 1,500,000,000.
        val latestEntry = entries.filter { it.type == "kisa" && it.id == id && !it.deleted }.maxByOrNull { it.timestamp } ?: return 1 to 0L
        // The threshold is raised to at least 1 so the coerceIn range is never empty. With
        // threshold 0 and episode 5, the result is 1.
        return (latestEntry.episode ?: 1).coerceIn(1, config.threshold.coerceAtLeast(1)) to latestEntry.position
    }

    suspend fun updateShortProgress(context: Context, config: ShortSeriesConfig, episodes: Int, position: Long, duration: Long) {
        // Progress under three seconds is not saved.
        if (position < 3_000) return
        val id = stableHash(config.key)
        val current = parseEntries(readPrefs(context, ::kDevam))
        val others = current.filterNot { it.type == "kisa" && it.id == id }
        val shortEntries = current.filter { it.type == "kisa" && it.id == id && !it.deleted }

        // Only when the last counted episode is near its end is the series closed. All its live
        // entries are then tombstoned and no running entry is written.
        val runningEntry = if (episodes >= config.threshold && isWithinSyncWindow(position, duration)) {
            null
        } else {
            CachedEntry(
                id = id, type = "kisa", title = config.title, poster = config.poster?.takeIf { it.isNotBlank() },
                season = 1, episode = episodes, episodeName = null,
                position = position, duration = duration, timestamp = System.currentTimeMillis(),
                provider = null, dubbing = if (config.language == "dublaj") "d" else "o", address = config.key
            )
        }
        val archive = if (runningEntry == null) shortEntries.map(::withCurrentTime) else emptyList()
        // Older entries for this short series, tombstones included, are replaced either by the
        // running entry or by the archive.
        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(listOfNotNull(runningEntry) + archive + others, MAX_CONTINUE)))
    }

    /**
     * Tombstones live continue entries with this id and type, for all seasons and episodes.
     */
    suspend fun refreshByType(context: Context, id: Int, type: String) {
        val current = parseEntries(readPrefs(context, ::kDevam))
        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(current.map {
            if (it.id == id && it.type == type && !it.deleted) withCurrentTime(it) else it
        }, MAX_CONTINUE)))
    }

    suspend fun refreshSeries(context: Context, id: Int, season: Int?, episode: Int?) {
        val current = parseEntries(readPrefs(context, ::kDevam))
        writePrefs(context, ::kDevam, toJsonString(mergeAndLimit(current.map {
            if (it.matches(id, season, episode) && !it.deleted) withCurrentTime(it) else it
        }, MAX_CONTINUE)))
    }

    /**
     * Malformed JSON yields an empty list, elements that are not objects are skipped, and entries
     * with a missing or non-positive id are dropped.
     */
    fun parseEntries(raw: String?): List<CachedEntry> {
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            val json = JSONArray(raw)
            (0 until json.length()).mapNotNull { index ->
                val item = json.optJSONObject(index) ?: return@mapNotNull null
                CachedEntry(
                    id = item.optInt("id"),
                    type = item.optString("type").ifBlank { "movie" },
                    title = item.optString("title"),
                    poster = if (item.isNull("poster")) null else item.optString("poster"),
                    season = if (item.isNull("s")) null else item.optInt("s"),
                    episode = if (item.isNull("e")) null else item.optInt("e"),
                    episodeName = if (item.isNull("en")) null else item.optString("en"),
                    position = item.optLong("pos"),
                    duration = item.optLong("dur"),
                    timestamp = item.optLong("ts"),
                    provider = if (item.isNull("prov")) null else item.optString("prov"),
                    dubbing = if (item.isNull("dil")) null else item.optString("dil").ifBlank { null },
                    address = if (item.isNull("adr")) null else item.optString("adr").ifBlank { null },
                    deleted = item.optBoolean("del", false)
                )
            }.filter { it.id > 0 }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Elements without a positive id are dropped. A missing type becomes an empty string.
     */
    private fun parseEntryKeys(raw: String?): List<Pair<String, Int>> {
        if (raw.isNullOrBlank()) return emptyList()
        return try {
            val json = JSONArray(raw)
            (0 until json.length()).mapNotNull { index ->
                val item = json.optJSONObject(index) ?: return@mapNotNull null
                item.optString("type") to item.optInt("id")
            }.filter { it.second > 0 }
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun toJsonString(entries: List<CachedEntry>): String {
        val json = JSONArray()
        entries.forEach { entry ->
            json.put(
                JSONObject().apply {
                    put("id", entry.id)
                    put("type", entry.type)
                    put("title", entry.title)
                    // Nullable fields are written as JSON null and read back as null by
                    // parseEntries.
                    put("poster", entry.poster ?: JSONObject.NULL)
                    put("s", entry.season ?: JSONObject.NULL)
                    put("e", entry.episode ?: JSONObject.NULL)
                    put("en", entry.episodeName ?: JSONObject.NULL)
                    put("pos", entry.position)
                    put("dur", entry.duration)
                    put("ts", entry.timestamp)
                    put("prov", entry.provider ?: JSONObject.NULL)
                    // dil, adr and del are left out when absent. parseEntries reads a missing key
                    // as null or false, so the round trip keeps the values.
                    entry.dubbing?.let { put("dil", it) }
                    entry.address?.let { put("adr", it) }
                    if (entry.deleted) put("del", true)
                }
            )
        }
        return json.toString()
    }

    // Tombstone yaklaşımı
    fun mergeAndLimit(entries: List<CachedEntry>, limit: Int): List<CachedEntry> {
        val now = System.currentTimeMillis()
        // Live entries keep their given order and the first limit of them survive. Callers
        // therefore put new entries first.
        val active = entries.filterNot { it.deleted }
        // Tombstones older than 90 days are dropped. The newest 120 are kept and appended after
        // the live entries, outside the limit.
        val keptDeleted = entries
            .filter { it.deleted && now - it.timestamp < RECENT_MAX_AGE_MS }
            .sortedWith(watchListComparator())
            .take(MAX_DELETED_RECENT)
        return active.take(limit) + keptDeleted
    }

    private fun distinctEntries(entries: List<CachedEntry>): List<CachedEntry> {
        // Because of the comparator, distinctBy keeps the live, newest entry for each (type, id).
        return entries.sortedWith(watchListComparator()).distinctBy { it.type to it.id }
    }

    private fun markWatchedEpisodes(id: Int, map: MutableMap<Pair<Int, Int>, WatchProgress>, entries: List<CachedEntry>) {
        entries.filter { it.id == id && it.season != null && it.episode != null && !it.deleted }
            .forEach { map[it.season!! to it.episode!!] = WatchProgress(true, 0f, null) }
    }

    // Öğeyi silinmiş olarak işaretler ve zamanını günceller
    private fun withCurrentTime(entry: CachedEntry): CachedEntry {
        return entry.copy(deleted = true, timestamp = System.currentTimeMillis())
    }

    private fun watchListComparator(): Comparator<CachedEntry> {
        return Comparator { first, second ->
            when {
                // Live entries sort before deleted ones, and within each group newer timestamps
                // come first.
                first.deleted != second.deleted -> if (first.deleted) 1 else -1
                else -> second.timestamp.compareTo(first.timestamp)
            }
        }
    }

    private fun isWithinSyncWindow(position: Long, duration: Long): Boolean {
        // Unknown duration or a negative position is never counted as finished.
        if (duration <= 0 || position < 0) return false
        // A twentieth of the duration, clamped to 1–10 minutes. A 45-minute video gives 135 s, a
        // 10-minute video 60 s, and a 4-hour video 600 s.
        val window = minOf(WATCHED_MAX_MS, maxOf(WATCHED_AUTO_MS, duration / 20))
        return duration - position < window
    }

    // The names the other callers use (as WatchRepository and WatchStore).
    suspend fun getContinueList(context: Context) = getRecentEntries(context)
    /**
     * This alias toggles and writes. The id overload below only reads.
     */
    suspend fun toggleFavorite(context: Context, item: ComponentHost) = isFavorite(context, item)
    suspend fun isFavorite(context: Context, id: Int) = isFavoriteId(context, id)
    suspend fun loadSeedKeys(context: Context) = getSuggestionKeys(context)
    suspend fun findWatchRecord(context: Context, id: Int, season: Int?, episode: Int?) = findLatestEntry(context, id, season, episode)
    suspend fun findStreamUrl(context: Context, id: Int, season: Int?, episode: Int?) = getLatestPoster(context, id, season, episode)
    suspend fun completeEpisode(context: Context, item: ComponentHost, episode: EpisodeRef?) = syncEpisodeProgress(context, item, episode)
    /**
     * continueListKey and continueKey return the same key, as do historyListKey and historyKey.
     */
    fun continueListKey(profile: Int) = kDevam(profile)
    fun historyListKey(profile: Int) = kGecmis(profile)
    fun suggestionSeedKey(profile: Int) = kTohum(profile)
    fun continueKey(profile: Int) = kDevam(profile)
    fun favoritesKey(profile: Int) = kFavori(profile)
    fun historyKey(profile: Int) = kGecmis(profile)
    fun watchedKey(profile: Int) = kIzlenen(profile)
    fun seedKey(profile: Int) = kTohum(profile)
    fun serializeEntries(entries: List<CachedEntry>) = toJsonString(entries)
    fun limitEntries(entries: List<CachedEntry>, limit: Int) = mergeAndLimit(entries, limit)
}
