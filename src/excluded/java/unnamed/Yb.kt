/*
 * Gathers playable sources for a movie or episode and returns them ranked, drawing on registry
 * providers, a live search, sources remembered for the title and link checks. k0 may first call
 * itself once with a mapped episode number. It returns early when a movie is listed as unavailable
 * or a cached result exists. Otherwise it builds a JSON request and runs it in SourceSearchTask,
 * while an optional ProgressRelay, registered in LiveSearch, passes partial results to the
 * listener. Results then go through filtering, registry additions, a merge with remembered
 * sources, removal of broken links and ranking, in that order.
 */
package unnamed

import android.content.Context
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Semaphore
import org.json.JSONObject

object Yb {
    val imdbIdPattern: yD0 = yD0("tt\\d{7,9}")

    var baseUrl: String = "https://media-portal.example"

    @Volatile
    var contentUnavailable: Boolean = false

    val preferredSources: Set<String> = emptySet()

    /**
     * Returns the final ordered sources, or an empty list when none survive. The result is also
     * stored under the cache key so that an identical later call returns at the cache check.
     */
    suspend fun k0(
        title: String,
        altTitle: String,
        year: String,
        type: String,
        episode: EpisodeRef?,
        imdbId: String,
        durationMinutes: Int,
        context: Context?,
        mediaId: Int,
        listener: SourceListener?,
        delayMs: Long,
        originalTitle: String,
        episodeMapped: Boolean
    ): List<SourceItem> {
        // Retry once with the episode numbering mapped for this title
        if (!episodeMapped && type == "tv" && episode != null) {
            // The recursive call passes episodeMapped = true, so it recurses at most once. If the
            // mapped search finds nothing, the original numbering is searched below.
            val mapped = mapEpisode(mediaId, episode.season, episode.episode)
            if (mapped != null) {
                mapped.first.toString()
                mapped.second.toString()
                val mappedEpisode = episode.copy(season = mapped.first, episode = mapped.second)
                val mappedResult = k0(
                    title, altTitle, year, type, mappedEpisode, imdbId, durationMinutes, context,
                    mediaId, listener, delayMs, originalTitle, true
                )
                if (mappedResult.isNotEmpty()) {
                    return mappedResult
                }
            }
        }

        // Cleared on every call, so the flag only describes the most recent search.
        contentUnavailable = false
        // Only movies with a positive id are checked against UnavailableContent.
        if (type == "movie" && mediaId > 0) {
            UnavailableContent.refresh()
            if (UnavailableContent.isUnavailable(mediaId)) {
                contentUnavailable = true
                return emptyList()
            }
        }

        val key = cacheKey(title, altTitle, originalTitle, year, type, episode, imdbId, mediaId)
        @Suppress("UNCHECKED_CAST")
        val cached = cachedResult(key) as List<SourceItem>?
        if (cached != null) {
            return cached
        }

        // mediaId 42 at S2E5 gives "42|2|5", and a movie gives "42|0|0". A non-positive id falls
        // back to the full cache key.
        val stateKey = if (mediaId > 0) {
            mediaId.toString() + "|" + (episode?.season ?: 0) + "|" + (episode?.episode ?: 0)
        } else {
            key
        }
        SearchState.setCurrentKey(stateKey)
        SearchState.setCurrentType(type)

        val registryItems: List<SourceItem> =
            if (mediaId > 0 && ProviderRegistry.config != null && ProviderRegistry.providers.isNotEmpty()) {
                // An empty name map is passed because no search results exist yet to supply
                // provider display names.
                registrySources(mediaId, episode, emptyMap()).sortedWith(SourceOrder(21))
            } else {
                emptyList()
            }
        val hasRegistryItems = registryItems.isNotEmpty()
        if (hasRegistryItems) {
            registryItems.size
            registryItems.mapNotNull { it.provider }.toString()
        }
        // The wait happens only when registry items exist; with none, the search starts at once.
        if (hasRegistryItems && delayMs > 0L) {
            delay(delayMs)
        }

        val request = JSONObject()
        request.put("title", title)
        request.put("altTitle", altTitle)
        request.put("year", year)
        request.put("type", type)
        if (episode != null) {
            request.put(
                "episode",
                JSONObject().put("season", episode.season).put("episode", episode.episode)
            )
        }
        if (!imdbId.isBlank()) {
            request.put("imdbId", imdbId)
        }
        // The duration is sent only for non-episode requests and only when positive.
        if (episode == null && durationMinutes > 0) {
            request.put("sureDk", durationMinutes)
        }
        ensureReady()

        // Created per call and cancelled in the finally block, so relay work does not outlive this
        // search.
        val relayScope = CoroutineScope(Dispatchers.IO)
        if (listener != null) {
            // The list and flags are built as synchronized and atomic objects and handed to
            // ProgressRelay.
            val collected = Collections.synchronizedList(ArrayList<SourceItem>())
            val finished = AtomicBoolean(false)
            val firstSent = AtomicBoolean(false)
            val updateSent = AtomicBoolean(false)
            val relay = ProgressRelay(
                title, altTitle, originalTitle, collected, firstSent, updateSent, relayScope,
                finished, mediaId, episode, listener
            )
            // LiveSearch holds one active key, so a newer call replaces this relay.
            LiveSearch.activeKey = key
            LiveSearch.relay = relay
        }
        if (registryItems.isNotEmpty()) {
            // Registry items are published before the search begins.
            LiveSearch.publish(registryItems)
        }

        val found = try {
            coroutineScope(
                SourceSearchTask(
                    request, title, altTitle, year, type, episode, imdbId, durationMinutes, mediaId,
                    originalTitle, context
                )
            )
        } finally {
            // Cleanup happens only if no later call has taken over activeKey, so that call's relay
            // is left in place.
            if (LiveSearch.activeKey == key) {
                LiveSearch.relay = null
                LiveSearch.activeKey = ""
            }
            relayScope.cancel()
        }

        val merged = mergeResults(year, found.first, found.second)
        // A value like "2023-05-01" gives 2023, and a non-numeric year gives 0.
        val releaseYear = year.take(4).toIntOrNull() ?: 0
        // The id goes to the movie or show slot by type; any other type gets 0 in both.
        val movieId = if (type == "movie") mediaId else 0
        val showId = if (type == "tv") mediaId else 0
        val titles = listOf(title, altTitle, originalTitle).filter { !it.isBlank() }
        var sources: List<SourceItem> =
            filterSources(merged, imdbId, durationMinutes, episode, releaseYear, movieId, showId, titles)

        // Add registry providers that the search did not return
        if (mediaId > 0 && ProviderRegistry.config != null && ProviderRegistry.providers.isNotEmpty()) {
            val knownProviders = sources.map { it.provider }.toSet()
            val providerNames = sources.associate { it.provider to it.providerName }
            // Only providers missing from the search results are added, and they reuse display
            // names the search found.
            var additions = registrySources(mediaId, episode, providerNames)
                .filter { it.provider !in knownProviders }
            // For movies, the title taken from each URL must match one of the known titles.
            // Mismatches lose their referer and are re-filtered rather than dropped outright.
            if (episode == null && additions.isNotEmpty()) {
                val expectedTitles = listOf(title, altTitle, originalTitle).filter { !it.isBlank() }
                val (matching, mismatching) = additions.partition {
                    matchesMovieTitle(ProviderRegistry.titleFromUrl(it.url), expectedTitles)
                }
                if (mismatching.isNotEmpty()) {
                    mismatching.size
                    mismatching.joinToString(",", transform = SourceText(14))
                    val unreferred = mismatching.map { it.copy(referer = null) }
                    val year4 = year.take(4).toIntOrNull() ?: 0
                    additions = matching + filterSources(
                        unreferred, imdbId, durationMinutes, episode, year4, mediaId,
                        titles = expectedTitles
                    )
                }
            }
            if (additions.isNotEmpty()) {
                additions.size
                // Additions go ahead of the search results.
                sources = additions + sources
            }
        }

        // Merge sources remembered for this title, dropping stale ones
        if (context != null && mediaId > 0) {
            // Any exception while loading or removing cached sources is swallowed, leaving sources
            // as built so far.
            runCatching {
                val cachedSources = SourceCache.load(context, mediaId, episode?.season, episode?.episode)
                val expectedTitles = listOf(title, altTitle, originalTitle).filter { !it.isBlank() }
                val (valid, stale) = cachedSources.partition { cachedSource ->
                    if (expectedTitles.isNotEmpty() && ProviderRegistry.requiresTitleCheck(cachedSource.provider)) {
                        val urlTitle = ProviderRegistry.titleFromUrl(cachedSource.url)
                        if (episode == null) {
                            matchesMovieTitle(urlTitle, expectedTitles)
                        } else {
                            matchesEpisodeTitle(urlTitle, expectedTitles)
                        }
                    } else {
                        true
                    }
                }
                // Entries that fail the title check are deleted from the cache so they are not
                // loaded again.
                for (staleSource in stale) {
                    ProviderRegistry.titleFromUrl(staleSource.url)
                    SourceCache.remove(
                        context, mediaId, staleSource.provider, staleSource.season, staleSource.episode
                    )
                }
                if (valid.isNotEmpty()) {
                    val byUrl = valid.associateBy { it.url }
                    // For a URL that is already present, the cached referer replaces the current
                    // one.
                    sources = sources.map { source ->
                        val cachedSource = byUrl[source.url]
                        if (cachedSource != null) source.copy(referer = cachedSource.referer) else source
                    }
                    val knownUrls = sources.map { it.url }.toSet()
                    val providerNames = sources.associate { it.provider to it.providerName }
                    // Restored entries skip URLs already present, the "vk" provider and any
                    // provider starting with "uzak_".
                    val restored = valid.filter {
                        it.url !in knownUrls && it.provider != "vk" && !it.provider.startsWith("uzak_")
                    }.map {
                        SourceItem(
                            it.provider,
                            providerNames[it.provider] ?: it.provider,
                            it.url,
                            referer = it.referer
                        )
                    }
                    if (restored.isNotEmpty()) {
                        sources = restored + sources
                    }
                }
            }
        }

        // Check links of recent movies that have no resolved stream yet
        if (context != null && episode == null && type == "movie" && sources.isNotEmpty()) {
            // If the current year is Y, releases from Y-1 on qualify. The year is not trimmed
            // here, so a full date string parses to 0 and is skipped.
            if ((year.toIntOrNull() ?: 0) >= Calendar.getInstance().get(Calendar.YEAR) - 1) {
                // At most 12 distinct http URLs without a resolved or stream URL are handed to
                // LinkCheckTask, together with a four-permit semaphore.
                val toCheck = sources.filter {
                    it.provider != "iptv" &&
                        it.resolvedUrl.isNullOrBlank() &&
                        it.streamUrl.isNullOrBlank() &&
                        it.url.startsWith("http") &&
                        !BrokenLinks.isBroken(context, it.url)
                }.distinctBy { it.url }.take(12)
                if (toCheck.isNotEmpty()) {
                    coroutineScope(LinkCheckTask(toCheck, Semaphore(4), context))
                }
            }
        }

        if (context != null && sources.isNotEmpty()) {
            // Links that BrokenLinks reports as broken, including any marked by the check above,
            // are dropped. If none remain for a non-episode request, the title is flagged
            // unavailable.
            val (broken, working) = sources.partition { BrokenLinks.isBroken(context, it.url) }
            if (broken.isNotEmpty()) {
                broken.size
                broken.joinToString(",", transform = SourceText(15))
                sources = working
                if (working.isEmpty() && episode == null) {
                    contentUnavailable = true
                }
            }
        }

        if (sources.isEmpty()) {
            return emptyList()
        }
        // The SourceOrder(20) sort runs only when preferredSources has entries.
        if (preferredSources.isNotEmpty()) {
            sources = sources.sortedWith(SourceOrder(20))
        }
        sources = enrichSources(sources)

        // Whether the title is in WatchHistory is passed into ranking.
        val watched = mediaId > 0 && WatchHistory.contains(mediaId)
        val ranked = SourceRanking.rank(sources, watched)
        var ordered = SourceRanking.arrange(ranked, SourceComparator()).sortedWith(RankOrder(6))
        if (type == "movie") {
            // Leading "filmekseni" sources stay first, then "uzak_atlas", then the rest
            val (atlas, others) = ordered.partition { it.provider == "uzak_atlas" }
            val leading = others.takeWhile { it.provider.startsWith("filmekseni") }
            ordered = leading + atlas + others.drop(leading.size)
        }
        // The final order is cached, so a later call with the same key returns it at the cache
        // check without redoing these steps.
        storeResult(key, ordered)
        if (episode != null) {
            formatEpisode(episode.season, episode.episode, "S", "E")
        }
        ordered.size
        ordered.joinToString(",", transform = SourceText(16))
        return ordered
    }
}
