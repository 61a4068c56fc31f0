/*
 * Adds the negated cached line offset, sets the holder's flow to false, then runs the finish
 * callback.
 */
package unnamed

class PlaybackStopJob(
    private val controller: PlaybackController,
    private val onFinished: java.lang.Runnable
) {
    suspend operator fun invoke() {
        controller.lineOffsets.addOffset(0.0f - controller.lineOffsets.cachedOffset)
        controller.holder.flow.value = false
        onFinished.run()
    }
}
