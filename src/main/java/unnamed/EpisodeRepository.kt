package unnamed

/** A show's episodes by season, under the name the watch lists call. */
object EpisodeRepository {
    suspend fun getEpisodes(id: Int, season: Int): List<EpisodeRef> = SearchRepository.fetchPage(id, season)
}
