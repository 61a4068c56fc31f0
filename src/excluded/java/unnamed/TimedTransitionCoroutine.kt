/*
 * Moves the seek controller toward key: if the current state differs, it runs a target update
 * under the controller's lock when a timeline exists, and otherwise it animates the fraction down
 * to zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TimedTransitionCoroutine(
    private val owner: SeekController,
    private val key: TargetState,
    private val config: TransitionTimeline
) {
    suspend fun run(param: CoroutineScope) {
           if (owner.currentState.value != key) {

               val timeline = owner.timeline
               if (timeline != null) {
                   LockRunner.runLocked(owner.lock, TargetUpdateTask(null, null, owner, timeline, key))
               }
           } else {
               // Duration is stored in nanoseconds; convert to milliseconds.
               val playTime = (config.totalDurationNanos.value as Number).toLong() / 1000000
               val target = owner.fraction

               val f = target.current()

               // The tween length scales the total play time by the current fraction, so a 400 ms
               // timeline at fraction 0.5 yields a 200 ms tween.
               val spec = CoroutineLauncher.tween((target.current() * playTime).toInt(), 0, null, 6)
               Animations.animateFloat(f, 0.0f, spec, ProgressCallback(param, owner, key, 1), 4)
           }
    }
}
