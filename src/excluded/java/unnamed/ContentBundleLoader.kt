/*
 * Builds the stream sources for one episode. It parses a JSON payload on DispatcherIo, stores a
 * nullable flag from it on SearchRepository, and turns its "streams" array into Source objects.
 * The providers of those sources feed ten concurrent lookups started in the caller's scope. Nine
 * lookup results are joined in a fixed order. The tenth is filtered against keys built from
 * everything already collected, and the method returns the parsed streams paired with the combined
 * list.
 */
package unnamed

import android.content.Context
import org.json.JSONObject

class ContentBundleLoader(private val json: JSONObject, private val slug: String, private val title: String, private val url: String, private val provider: String, private val kind: EpisodeRef, private val language: String, private val season: Int, private val episode: Int, private val quality: String, private val context: Context) {
    suspend fun load(scope: WorkScope): DevicePair {
        // The awaited result is cast to String, so any other type, or null, throws instead of
        // falling through to the empty checks.
        val raw = AsyncBuilder.start(scope, DispatcherIo, ParseBlock(json, null), 2).await() as String

        // The flag is null when raw is empty, is not valid JSON, lacks "bolumVar" or holds JSON
        // null there; otherwise it is that key's boolean.
        SearchRepository.episodeAvailable = if (raw.isEmpty()) {
            null
        } else {
            try {
                val obj = JSONObject(raw)
                if (obj.has("bolumVar") && !obj.isNull("bolumVar")) obj.optBoolean("bolumVar") else null
            } catch (e: Exception) {
                null
            }
        }

        // Raw is parsed a second time; a parse failure or a missing "streams" array gives an empty
        // list, and non-object entries are dropped by mapNotNull.
        val streamArray: List<Source> = if (raw.isNotEmpty()) {
            try {
                val streamsArr = JSONObject(raw).optJSONArray("streams")
                streamsArr?.let {
                    (0 until it.length()).mapNotNull { i ->
                        val v = it.optJSONObject(i) ?: return@mapNotNull null
                        buildSource(v)
                    }
                } ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        } else emptyList()

        // Null providers become "" and repeated names collapse into one set entry.
        val providerList = streamArray.map { it.provider ?: "" }.toSet()

        // Every task starts before any await, so they run concurrently; list positions are relied
        // on by index below.
        val tasks = listOf(
            AsyncBuilder.start(scope, null, RemoteSearchCoroutine(slug, title, url, provider, kind, providerList, language, season, episode, null), 3),
            AsyncBuilder.start(scope, null, SubmitEventJob(slug, title, url, provider, kind, providerList, language, season, quality, null), 3),
            AsyncBuilder.start(scope, null, MediaFetcher(streamArray, null), 3),
            AsyncBuilder.start(scope, null, TimedFetchRoutine(episode, slug, title, kind, null), 3),
            AsyncBuilder.start(scope, null, ProviderQualityFetch(provider, slug, title, quality, url, kind, episode, null), 3),
            AsyncBuilder.start(scope, null, ContextStreamFetch(episode, provider, slug, title, quality, kind, context, null), 3),
            AsyncBuilder.start(scope, null, TimedFetchCoroutine(provider, kind, episode, slug, title, quality, url, language, null), 3),
            AsyncBuilder.start(scope, null, SeasonStreamFetch(provider, slug, title, season, null), 3),
            AsyncBuilder.start(scope, null, EpisodeContextFetch(episode, null, kind, context, provider), 3),
            AsyncBuilder.start(scope, null, LanguageStreamFetch(provider, language, slug, title, kind, null), 3)
        )

        val russianStreams = tasks[0].await() as List<Source>
        val submitted = tasks[1].await() as List<Source>
        val media = tasks[2].await() as List<Source>
        val timed = tasks[3].await() as List<Source>
        // Results are joined in index order 8, 3, 5, 4, 7, 6, 0, 1, 2; duplicates among these
        // lists are kept.
        var halfFinished = (tasks[8].await() as Collection<Source>) + timed
        halfFinished = halfFinished + (tasks[5].await() as Iterable<Source>)
        halfFinished = halfFinished + (tasks[4].await() as Iterable<Source>)
        halfFinished = halfFinished + (tasks[7].await() as Iterable<Source>)
        halfFinished = halfFinished + (tasks[6].await() as Iterable<Source>) + russianStreams + submitted + media

        // Keys of the streams collected so far, used to drop duplicates from the last source
        val used = (streamArray + halfFinished).map { stream ->
            val cleanProvider = stream.provider ?: ""
            // The prefix is stripped before filtering and nothing is lowercased, so "ks_Foo-1"
            // becomes "Foo-1", then "oo1".
            val normalized = cleanProvider.removePrefix("ks_").replace(Regex("[^a-z0-9]"), "")
            DevicePair(normalized, stream.audioLang ?: "orijinal")
        }.toSet()

        // The last lookup's providers get the same normalization, so a stream matching a
        // collected key is dropped.
        val finalList = (tasks[9].await() as Iterable<Source>).filter { stream ->
            val normalized = (stream.provider ?: "").removePrefix("ks_").replace(Regex("[^a-z0-9]"), "")
            val lang = stream.audioLang ?: "orijinal"
            !used.contains(DevicePair(normalized, lang))
        }
        if (finalList.isNotEmpty()) {
            finalList.size
            finalList.map { it.provider }.toString()
        }

        // The result holds the lookup lists and the filtered tenth list; streamArray is not in it,
        // though it still supplied filter keys.
        val result = halfFinished + finalList
        return DevicePair(streamArray, result)
    }

    /**
     * The provider, providerTitle and url fields default to "" when absent. saglik is a Double
     * only when present and not JSON null.
     */
    private fun buildSource(obj: JSONObject): Source = Source(
        SearchRepository.readString(obj, "provider") ?: "",
        SearchRepository.readString(obj, "providerTitle") ?: "",
        SearchRepository.readString(obj, "url") ?: "",
        SearchRepository.readString(obj, "title"),
        SearchRepository.readString(obj, "slug"),
        SearchRepository.readString(obj, "iframe"),
        SearchRepository.readString(obj, "audioLang"),
        if (obj.has("saglik") && !obj.isNull("saglik")) obj.optDouble("saglik") else null,
        proof = SearchRepository.readString(obj, "kanit")
    )
}
