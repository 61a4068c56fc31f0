package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject
import java.util.regex.Pattern

suspend fun CoroutineScope.resolveStreamsFromPayload(payload: JSONObject, url: String, title: String, slug: String, iframe: String, refresh: ActionTarget?, freshRegion: String, thumb: Int, maxSources: Int, furl: String, appContext: Context): Pair<List<Account>, List<Account>> {
    // Awaited before the lookups start because seen and slugLookup depend on the parsed streams.
    val rawDeferred = async(Dispatchers.IO) { rawStreamFetch(payload) }
    val rawField = rawDeferred.await()
    // Null when the field is absent, explicitly null, or the text does not parse as JSON.
    SyvatiaApi.cachedFlag = try {
        val jo = JSONObject(rawField)
        if (jo.has("bolumVar") && !jo.isNull("bolumVar")) jo.optBoolean("bolumVar") else null
    } catch (_: Exception) {
        null
    }
    var streams: List<Account> = emptyList()
    // Empty text or malformed JSON leaves streams empty; an exception partway through the loop
    // discards every entry parsed so far.
    if (rawField.isNotEmpty()) {
        try {
            val root = JSONObject(rawField)
            val arr = root.optJSONArray("streams")
            if (arr != null) {
                val list = ArrayList<Account>()
                for (i in 0 until arr.length()) {
                    // Non-object entries are skipped without failing the batch.
                    val o = arr.optJSONObject(i) ?: continue
                    list.add(
                        Account(
                            SyvatiaApi.optTrimmedString(o, "provider") ?: "",
                            SyvatiaApi.optTrimmedString(o, "providerTitle") ?: "",
                            SyvatiaApi.optTrimmedString(o, "url") ?: "",
                            SyvatiaApi.optTrimmedString(o, "title"),
                            SyvatiaApi.optTrimmedString(o, "slug"),
                            SyvatiaApi.optTrimmedString(o, "iframe"),
                            SyvatiaApi.optTrimmedString(o, "audioLang"),
                            if (o.has("saglik") && !o.isNull("saglik")) o.optDouble("saglik") else null,
                            kanit = SyvatiaApi.optTrimmedString(o, "kanit"),
                        ),
                    )
                }
                streams = list
            }
        } catch (_: Exception) {
        }
    }
    // A missing provider contributes "" to the set.
    val seen = streams.mapNotNull { it.provider ?: "" }.toSet()
    val providerDeferred = async { providerFetch(url, title, slug, iframe, refresh, seen, freshRegion, thumb, maxSources) }
    val searchDeferred = async { searchRequest(url, title, slug, iframe, refresh, seen, freshRegion, thumb, furl) }
    val slugDeferred = async { slugLookup(streams) }
    val iframeDeferred = async { iframeLookup(maxSources, url, title, refresh) }
    val evidenceDeferred = async { evidenceLookup(iframe, url, title, furl, slug, refresh, maxSources) }
    val audioDeferred = async { audioLookup(maxSources, iframe, url, title, furl, refresh, appContext) }
    val healthDeferred = async { healthLookup(maxSources, refresh, iframe, url, slug, freshRegion) }
    val streamDeferred = async { streamLookup(iframe, refresh, maxSources, url, title, furl, slug, freshRegion) }
    val urlDeferred = async { urlLookup(iframe, url, title, thumb) }
    val contextDeferred = async { contextLookup(maxSources, refresh, appContext, iframe) }
    val finalDeferred = async { finalLookup(iframe, freshRegion, url, title, refresh) }
    // All lookups already run concurrently; the await order only fixes where each result lands in
    // sources.
    val loaded = providerDeferred.await()
    val loaded2 = searchDeferred.await()
    val loaded3 = slugDeferred.await()
    val loaded4 = iframeDeferred.await()
    val loaded5 = healthDeferred.await()
    // Resulting order: health, context, iframe, audio, evidence, url, stream, provider, search,
    // slug.
    var collected = loaded5 + contextDeferred.await() + loaded4
    collected = collected + audioDeferred.await()
    collected = collected + evidenceDeferred.await()
    collected = collected + urlDeferred.await()
    val sources = collected + streamDeferred.await() + loaded + loaded2 + loaded3
    // Keys of everything found so far: provider without "ks_" and non-alphanumerics, plus audio language
    val acc = (streams + sources).map {
        val provider = (it.provider ?: "").removePrefix("ks_")
        // For example "ks_film-hd" becomes "filmhd".
        val normalized = Pattern.compile("[^a-z0-9]").matcher(provider).replaceAll("")
        Pair(normalized, it.audioLang ?: "orijinal")
    }.toSet()
    val finalSources = finalDeferred.await()
    // Only keep final results whose provider and audio language are not covered yet
    val extra = finalSources.filter { !acc.contains(Pair(Pattern.compile("[^a-z0-9]").matcher((it.provider ?: "").removePrefix("ks_")).replaceAll(""), it.audioLang ?: "orijinal")) }
    if (extra.isNotEmpty()) {
        extra.size
        extra.map { it.provider }.toString()
    }
    // The first element holds only the payload streams; the second never includes them.
    return Pair(streams, sources + extra)
}
