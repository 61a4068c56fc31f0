package unnamed

internal class SuspendingDispatch(
    private val task: Marker4,
    private val source: EpisodeRef,
    private val timeout: Long,
    private val buffer: MovieDetail,
    private val onFrame: MutableState2,
    private val onStart: MutableState2,
    private val onStop: MutableState2,
    private val onError: MutableState2,
    private val onEnd: MutableState2
) {
    /**
     * Bundles every argument into one EpisodeTask and suspends until task.run returns.
     */
    suspend fun start() = task.run(EpisodeTask(source, timeout, buffer, onFrame, onStart, onStop, onError, onEnd))
}
