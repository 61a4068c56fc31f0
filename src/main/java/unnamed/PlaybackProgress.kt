package unnamed

import android.content.Context

/** Where the player keeps each title's (and episode's) last position, so playback resumes there. */
object PlaybackProgress {
    private fun key(id: Int, season: Int?, episode: Int?) = "$id|${season ?: -1}|${episode ?: -1}"

    fun positionMs(context: Context, id: Int, season: Int?, episode: Int?): Long =
        context.getSharedPreferences("izleme_konumu", Context.MODE_PRIVATE).getLong(key(id, season, episode), 0L)

    /** Saves a position; a finished title (under 2 minutes left) starts from the beginning next time. */
    fun save(context: Context, media: MovieDetail, episode: EpisodeRef?, position: Long, duration: Long, provider: String?) {
        if (position < 1) return
        val finished = duration > 0 && duration - position < 120_000L
        context.getSharedPreferences("izleme_konumu", Context.MODE_PRIVATE).edit()
            .putLong(key(media.tmdbId, episode?.season, episode?.episode), if (finished) 0L else position)
            .apply()
    }
}
