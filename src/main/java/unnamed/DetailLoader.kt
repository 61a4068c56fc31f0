/*
 * Routes a pending deep-link request to a screen and fills the shared PlayerState that screen
 * reads. A request with a route navigates there directly; otherwise movie details are fetched and
 * the request opens the player, an episode in the player, or a detail screen chosen by isTv. Every
 * path after the null check clears DeepLinks.linkState once it has navigated.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class DetailLoader(
    private val request: DeepLinkRequest?,
    private val viewModel: AppNavigator,
    private val isTv: Boolean,
) {
    suspend fun load() {
        // A null request returns without clearing linkState.
        val currentRequest = request ?: return
        currentRequest.toString()
        val routeId = currentRequest.route
        if (routeId != null) {
            viewModel.navigate(routeId)
            DeepLinks.linkState.value = null
            return
        }
        val detail = SearchRepository.fetchMovieDetails(currentRequest.type, currentRequest.tmdbId)
        // When details can't be fetched, a detail item is built from the request's own fields,
        // with an empty title if none was given, so the detail screen still opens.
        if (detail == null) {
            PlayerState.detailItem = ListItem(
                currentRequest.tmdbId,
                currentRequest.type,
                currentRequest.title ?: "",
                currentRequest.posterPath,
                "",
            )
            PlayerState.pendingSource = null
            viewModel.navigate(if (isTv) "tvdetail" else "detail")
            DeepLinks.linkState.value = null
            return
        }
        // openPlayer wins over openEpisode when both are set.
        if (currentRequest.openPlayer) {
            val targetSeason = currentRequest.season
            val targetEpisode = currentRequest.episode
            // An episode is looked up only when both season and episode number are present;
            // otherwise none is selected.
            val matchedEpisode = if (targetSeason != null && targetEpisode != null) {
                findEpisode(
                    tmdbId = currentRequest.tmdbId,
                    season = targetSeason,
                    episodeNum = targetEpisode,
                    title = currentRequest.episodeTitle,
                )
            } else {
                null
            }
            preparePlayback(detail, matchedEpisode)
            viewModel.navigate("player", buildNavOptions(NavOptionsBlock(26)))
            DeepLinks.linkState.value = null
            return
        }
        // Sets PlayerState directly, marks the playback as opened from a link and turns off
        // resuming from history.
        if (currentRequest.openEpisode) {
            val targetSeason = currentRequest.season
            val targetEpisode = currentRequest.episode
            val matchedEpisode = if (targetSeason != null && targetEpisode != null) {
                findEpisode(
                    tmdbId = currentRequest.tmdbId,
                    season = targetSeason,
                    episodeNum = targetEpisode,
                    title = currentRequest.episodeTitle,
                )
            } else {
                null
            }
            PlayerState.media = detail
            detail.selectedEpisode = matchedEpisode
            PlayerState.resumeFromHistory = false
            PlayerState.pendingSource = null
            PlayerState.openedFromLink = true
            viewModel.navigate("player", buildNavOptions(NavOptionsBlock(27)))
            DeepLinks.linkState.value = null
            return
        }
        // Default path builds the detail item from the fetched detail rather than from the
        // request.
        PlayerState.detailItem = ListItem(
            detail.id,
            detail.type,
            detail.title,
            detail.posterPath,
            "",
        )
        PlayerState.pendingSource = null
        viewModel.navigate(if (isTv) "tvdetail" else "detail")
        DeepLinks.linkState.value = null
    }

    companion object {
        // Falls back to a bare episode when the season list can't be loaded or has no match.
        suspend fun findEpisode(
            tmdbId: Int,
            season: Int,
            episodeNum: Int,
            title: String,
        ): Episode {
            return try {
                val episodes = SearchRepository.fetchPage(tmdbId, season)
                // If the page lists an episode number twice, the first match is used.
                episodes.firstOrNull { it.episode == episodeNum }
                    ?: Episode(season, episodeNum, title)
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from being swallowed by the catch-all below.
                throw e
            } catch (_: Throwable) {
                Episode(season, episodeNum, title)
            }
        }
    }
}
