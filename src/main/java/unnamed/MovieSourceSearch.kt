/*
 * Builds a list of deferred site searches for one title and awaits them all. Each site goes to
 * ProviderDispatch.addSource with the enabled source list, its name, and a condition built from
 * the query type, episode presence and the blocked set, plus a lambda holding the scrape call.
 * Each per-site helper keeps only the String entries of links and passes them to the matching
 * EmbedClientHolder scraper.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

class MovieSourceSearch(
    private val episode: EpisodeInfo?,
    private val sources: List<String>?,
    private val queryType: String,
    private val blocked: Set<String>,
    private val pageCount: Int,
    private val links: List<*>,
    private val movieTitle: String,
    private val year: String,
    private val id: String,
    private val slug: String,
    private val sezonlukTitle: String,
) {
    /**
     * Runs as an extension on the caller's scope, so ProviderDispatch gets that scope as this.
     */
    suspend fun CoroutineScope.search(): List<MovieStream?> {
        val jobs = ArrayList<Deferred<MovieStream?>>()
        // A null sources list throws NullPointerException here, before any search is set up.
        val enabled = sources!!

        // TV sites need queryType "tv" and a non-null episode; queryType "tv" with episode null
        // makes this condition false.
        ProviderDispatch.addSource(this, jobs, enabled, "dizibox",
            queryType == "tv" && episode != null && !blocked.contains("dizibox")) { searchDizibox(links, episode) }
        ProviderDispatch.addSource(this, jobs, enabled, "dizilla",
            queryType == "tv" && episode != null && !blocked.contains("dizilla")) { searchDizilla(links, episode) }
        ProviderDispatch.addSource(this, jobs, enabled, "rarefilmm",
            queryType == "movie" && !blocked.contains("rarefilmm")) { searchRarefilm(links, movieTitle) }
        ProviderDispatch.addSource(this, jobs, enabled, "dizimom",
            queryType == "tv" && episode != null && !blocked.contains("dizimom")) { searchDizimom(links, episode) }
        ProviderDispatch.addSource(this, jobs, enabled, "dizipod",
            queryType == "tv" && episode != null && !blocked.contains("dizipod")) { searchDizipod(links, episode) }
        ProviderDispatch.addSource(this, jobs, enabled, "fullhdfilmizle",
            queryType == "movie" && !blocked.contains("fullhdfilmizle")) { searchFullHd(links, movieTitle) }
        ProviderDispatch.addSource(this, jobs, enabled, "kultfilmler",
            queryType == "movie" && !blocked.contains("kultfilmler")) { searchKultFilm(links, movieTitle) }

        // Takes the episode's limit when an episode exists, else pageCount. A movie with no
        // episode and pageCount 2 gets 2, while an episode whose episodeLimit is 0 gives 0, which
        // makes the vk condition false.
        val episodeLimit = episode?.episodeLimit ?: pageCount
        // Unlike the other sites, vk accepts movies and also any query that carries an episode.
        val vk = episodeLimit > 0 &&
            (queryType == "movie" || episode != null) &&
            !blocked.contains("vk")
        ProviderDispatch.addSource(this, jobs, enabled, "vk", vk) {
            searchVk(year, id, slug, movieTitle, episodeLimit, episode)
        }
        // Blocking either "sinezy" or "ks_sinezy" turns this condition off.
        ProviderDispatch.addSource(this, jobs, enabled, "sinezy",
            queryType == "movie" && !blocked.contains("sinezy") && !blocked.contains("ks_sinezy")) {
            searchSinezy(links, movieTitle)
        }
        ProviderDispatch.addSource(this, jobs, enabled, "hdfilmcehennemini",
            queryType == "movie" && !blocked.contains("hdfilmcehennemini")) { searchHdCehennemi(links, movieTitle) }
        ProviderDispatch.addSource(this, jobs, enabled, "sezonlukdizi",
            queryType == "tv" && episode != null && !blocked.contains("sezonlukdizi")) {
            searchSezonlukDizi(links, episode, movieTitle, sezonlukTitle)
        }

        // awaitAll keeps the order of the jobs list and throws as soon as any job fails.
        return jobs.awaitAll()
    }

    // The site searches, each through EmbedClientHolder's scraper for that site.
    private fun names(links: List<*>): List<String> = links.filterIsInstance<String>()

    /**
     * The elvis return yields null without calling the scraper when there is no episode.
     */
    private suspend fun searchDizibox(links: List<*>, episode: EpisodeInfo?): MovieStream? =
        EmbedClientHolder.scrapeDizibox(names(links), episode?.ref ?: return null)

    private suspend fun searchDizilla(links: List<*>, episode: EpisodeInfo?): MovieStream? =
        EmbedClientHolder.scrapeDizilla(names(links), episode?.ref ?: return null)

    private suspend fun searchDizimom(links: List<*>, episode: EpisodeInfo?): MovieStream? =
        EmbedClientHolder.scrapeDizimom(names(links), episode?.ref ?: return null)

    private suspend fun searchDizipod(links: List<*>, episode: EpisodeInfo?): MovieStream? =
        EmbedClientHolder.scrapeDizipod(names(links), episode?.ref ?: return null)

    /**
     * The scraper receives the class-level year and id together with the episode ref.
     */
    private suspend fun searchSezonlukDizi(links: List<*>, episode: EpisodeInfo?, title: String, sezonlukTitle: String): MovieStream? =
        EmbedClientHolder.scrapeSezonlukDizi(names(links), episode?.ref ?: return null, year, id)

    /**
     * Movie scrapers take no episode. Rarefilmm and fullhdfilmizle get only the link strings,
     * while kultfilmler, sinezy and hdfilmcehennemi also get year.
     */
    private suspend fun searchRarefilm(links: List<*>, title: String): MovieStream? = EmbedClientHolder.scrapeRareFilmm(names(links))

    private suspend fun searchFullHd(links: List<*>, title: String): MovieStream? = EmbedClientHolder.scrapeFullHdFilmizle(names(links))

    private suspend fun searchKultFilm(links: List<*>, title: String): MovieStream? = EmbedClientHolder.scrapeKultFilmler(names(links), year)

    private suspend fun searchSinezy(links: List<*>, title: String): MovieStream? = EmbedClientHolder.scrapeSinezy(names(links), year)

    private suspend fun searchHdCehennemi(links: List<*>, title: String): MovieStream? =
        EmbedClientHolder.scrapeHdFilmCehennemi(names(links), year)

    /** The VK provider (VkVideoSearchSource) stays out of the build: its title patterns are blank in the code, so it finds nothing. */
    @Suppress("UNUSED_PARAMETER")
    private fun searchVk(year: String, id: String, slug: String, title: String, limit: Int, episode: EpisodeInfo?): MovieStream? = null
}
