package unnamed

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions

/** The app's navigation as DetailLoader (and the code's other screens) call it: routes of the root NavHost. */
class AppNavigator(private val nav: NavHostController) {
    /** A route this build has no screen for is left alone (the host would throw on it). */
    fun navigate(route: String, options: NavOptions? = null) {
        if (nav.graph.findNode(route) != null) nav.navigate(route, options)
    }

    companion object {
        /** The form the Java callers use (CardNavigationCallback). */
        @JvmStatic fun navigate(navigator: AppNavigator, route: String) = navigator.navigate(route)
    }
}

/** A syvatia:// link as DetailLoader reads it (DeepLinks parses it). */
typealias DeepLinkRequest = DetailRequest

/** The link's screen ("ekran", or "kisa" for a short video). */
val DetailRequest.route: String? get() = screen
val DetailRequest.posterPath: String? get() = poster

/** "devam=1": the title's episode plays on from where it was left. */
val DetailRequest.openPlayer: Boolean get() = resume

/** "oynat=1": the episode plays from its start. */
val DetailRequest.openEpisode: Boolean get() = play

/** The links carry no episode name: an episode missing from its season's list stands under none. */
val DetailRequest.episodeTitle: String get() = ""

val MovieDetail.id: Int get() = tmdbId
val MovieDetail.posterPath: String? get() = poster
var MovieDetail.selectedEpisode: EpisodeRef?
    get() = playingEpisode
    set(value) {
        playingEpisode = value
    }

typealias Episode = EpisodeRef

/** Puts [detail] and its [episode] up for the player route, to play on from where it was left. */
fun preparePlayback(detail: MovieDetail, episode: EpisodeRef?) {
    PlayerState.media = detail
    detail.playingEpisode = episode
    PlayerState.resumeFromHistory = true
    PlayerState.openedFromLink = false
    PlayerState.pendingSource = null
}

fun buildNavOptions(block: NavOptionsBuilder.() -> Unit): NavOptions = navOptions(block)

/**
 * The player route's options when a link opens it (the code's merged lambda SwitchLambda2, its cases 26 and 27,
 * which are the same): a player already open is popped, so the linked title replaces it.
 */
class NavOptionsBlock(@Suppress("unused") private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("player") { inclusive = true }
    }
}
