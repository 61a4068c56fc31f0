/*
 * Builds a JSON query describing a title and, for a series, one episode, then passes it to
 * RemoteSourceResolver.kaynaklar and returns that list. The query string is sent as tip, and "tv"
 * marks a series. A missing episode is sent as zero season and episode.
 */
package unnamed

import org.json.JSONObject
import kotlin.coroutines.cancellation.CancellationException

class TvQuickSearchJson(
    private val query: String,
    private val episode: Episode?,
    private val tmdbId: Int,
    private val title: String,
    private val altTitle: String,
    private val englishTitle: String,
    private val year: String,
    private val imdbId: String?,
) {
    suspend fun load(): List<*>? {
        return try {
            val tip = query
            val isSeries = tip == "tv"
            // An absolute episode number is resolved only for a series with an episode and a
            // positive tmdbId; otherwise mutlak is sent as 0.
            val absolute = if (isSeries && episode != null && tmdbId > 0) {
                SearchRepository.resolveEpisode(
                    tmdbId,
                    episode.season,
                    episode.episode,
                )
            } else {
                null
            }
            val data = JSONObject()
                .put("tip", tip)
                .put("baslik", title)
                .put("altBaslik", altTitle)
                .put("enBaslik", englishTitle)
                .put("yil", year)
                .put("tmdb", tmdbId)
                .put("imdb", imdbId)
                .put("sezon", episode?.season ?: 0)
                .put("bolum", episode?.episode ?: 0)
                .put("mutlak", absolute ?: 0)
                .put("sorguKanca", true)
                .put("hizliVerildi", true)
            RemoteSourceResolver.kaynaklar(data)
        } catch (e: CancellationException) {
            // Cancellation propagates instead of being turned into null.
            throw e
        } catch (_: Throwable) {
            // Any other Throwable from counting or parsing gives null.
            null
        }
    }
}
