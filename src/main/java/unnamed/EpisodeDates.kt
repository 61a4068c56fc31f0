package unnamed

import java.time.LocalDate

/** Whether the episode is out: its air date (yyyy-MM-dd) is today or earlier; an unknown date counts as out. */
fun isAired(episode: EpisodeRef): Boolean {
    val date = episode.airDate?.takeIf { it.length >= 10 }?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() } ?: return true
    return !date.isAfter(LocalDate.now())
}
